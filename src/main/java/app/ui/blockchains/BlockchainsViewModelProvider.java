package app.ui.blockchains;

import androidx.annotation.NonNull;

import app.internal.Reflection;

import app.provider.ServiceProvider;

public abstract class BlockchainsViewModelProvider implements ServiceProvider {

    @NonNull
    public static String getViewModelClassName() {
        // The cast throws ClassCastException if the resolved value is not a String.
        return (String) Reflection.resolve(BlockchainsViewModelName.getClassName());
    }
}
