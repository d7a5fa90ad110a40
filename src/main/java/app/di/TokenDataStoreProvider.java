package app.di;

import android.content.Context;

import h0.f_2;

import ph.Preconditions;

public abstract class TokenDataStoreProvider implements sh.a_2 {

    public static f_2 provideTokenDataStore(final TokenDataStoreModule module,
            final Context appContext) {
        // Unlike the database providers, this takes the module instance as a parameter.
        return Preconditions.d(module.createTokenDataStore(appContext));
    }

}
