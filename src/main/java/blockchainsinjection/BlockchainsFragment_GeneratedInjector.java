/*
 * Hilt entry interface with one method that injects dependencies into the fragment passed to it.
 * Callers must pass a BlockchainsFragment, because the component casts the argument back to that
 * type.
 */
package blockchainsinjection;

import androidx.fragment.app.Fragment;

/**
 * Injection entry point of the blockchains tab's BlockchainsFragment, cast to by
 * BlockchainsHiltBase. The parameter is the Fragment type because the component already has a
 * private injectBlockchainsFragment(BlockchainsFragment) helper; the component casts back.
 */
public interface BlockchainsFragment_GeneratedInjector {
    void injectBlockchainsFragment(Fragment fragment);
}
