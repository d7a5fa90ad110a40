/*
 * Hands out the class name from BlockchainsViewModelName after Dagger's null check for provided
 * values, which throws on null.
 */
package app.ui.blockchains;

import androidx.annotation.NonNull;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BlockchainsViewModelProvider implements Provider {

    @NonNull
    public static String getViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(BlockchainsViewModelName.getClassName());
    }
}
