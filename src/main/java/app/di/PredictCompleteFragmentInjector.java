/*
 * Callers must pass a PredictCompleteFragment despite the wider Fragment type, since the
 * component's cast back fails for any other fragment.
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of PredictCompleteFragment, cast to by PredictCompleteBaseFragment. The
 * parameter is the Fragment type because the component already has a private
 * injectPredictCompleteFragment(PredictCompleteFragment) helper; the component casts back.
 */
public interface PredictCompleteFragmentInjector {
    void injectPredictCompleteFragment(Fragment fragment);
}
