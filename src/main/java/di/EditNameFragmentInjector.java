/*
 * Declares the single call that the injection component implements to fill a fragment's injected
 * members.
 */
package di;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of EditNameFragment, cast to by EditNameFragmentBase. The parameter is the
 * Fragment type because the component already has a private
 * injectEditNameFragment(EditNameFragment) helper; the component casts back.
 */
public interface EditNameFragmentInjector {
    void injectEditNameFragment(Fragment fragment);
}
