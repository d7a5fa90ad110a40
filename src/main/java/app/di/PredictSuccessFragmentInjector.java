/*
 * Only a PredictSuccessFragment works here: the component casts the Fragment argument back before
 * injecting, and other types fail that cast.
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of PredictSuccessFragment, cast to by PredictSuccessBaseFragment. The
 * parameter is the Fragment type because the component already has a private
 * injectPredictSuccessFragment(PredictSuccessFragment) helper; the component casts back.
 */
public interface PredictSuccessFragmentInjector {
    void injectPredictSuccessFragment(Fragment fragment);
}
