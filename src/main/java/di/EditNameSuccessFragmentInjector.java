/*
 * The only member is the injection call, so a caller needs nothing else from the component to have
 * the success fragment injected.
 */
package di;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of EditNameSuccessFragment, cast to by EditNameSuccessFragmentBase. The
 * parameter is the Fragment type because the component already has a private
 * injectEditNameSuccessFragment(EditNameSuccessFragment) helper; the component casts back.
 */
public interface EditNameSuccessFragmentInjector {
    void injectEditNameSuccessFragment(Fragment fragment);
}
