/*
 * Has the generated activity component inject a BlockchainsActivity.
 */
package com.dalvirel.blockchains;

/**
 * Injection entry point of BlockchainsActivity, cast to by BlockchainsActivityBase.
 */
public interface BlockchainsActivityInjector {
    void inject(BlockchainsActivity activity);
}
