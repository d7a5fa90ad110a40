/*
 * A single-method interface the injection component implements, so a caller holding only a
 * Fragment can ask it to inject that fragment.
 */
package wininjection;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of the win tab's WinFragment, cast to by WinHiltBase. The parameter is the
 * Fragment type because the component already has a private injectWinFragment(WinFragment) helper;
 * the component casts back.
 */
public interface WinFragment_GeneratedInjector {
    void injectWinFragment(Fragment fragment);
}
