/*
 * Provides a view-model map key as a class-name string; the string is a constant, so
 * checkNotNullFromProvides always returns it.
 */
package hg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeleteAccountViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.blockchains.BlockchainsViewModel";

    /**
     * Key of the blockchains package's BlockchainsViewModel (one order's detail), despite the
     * class name: delete account runs in SecurityViewModel, whose key SecurityViewModelProvider
     * gives.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
