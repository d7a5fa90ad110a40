/*
 * Has the generated fragment component inject a BlockchainTokenFragment.
 */
package com.dalvirel.blockchains;

/**
 * Injection entry point of BlockchainTokenFragment, cast to by BlockchainTokenFragmentBase.
 */
public interface BlockchainTokenFragmentInjector {
    void inject(BlockchainTokenFragment fragment);
}
