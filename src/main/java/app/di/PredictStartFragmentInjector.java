/*
 * Declared with Fragment, yet the component casts the argument back to PredictStartFragment, so
 * any other fragment fails there.
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of PredictStartFragment, cast to by PredictStartBaseFragment. The
 * parameter is the Fragment type because the component already has a private
 * injectPredictStartFragment(PredictStartFragment) helper; the component casts back.
 */
public interface PredictStartFragmentInjector {
    void injectPredictStartFragment(Fragment fragment);
}
