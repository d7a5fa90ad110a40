/*
 * Static factory that hands store creation to the supplied TokenDataStoreModule and fails through
 * Dagger's null check on a null result.
 */
package app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

public abstract class TokenDataStoreProvider implements dagger.internal.Factory {

    public static DataStore provideTokenDataStore(final TokenDataStoreModule module,
            final Context appContext) {
        return Preconditions.checkNotNullFromProvides(module.createTokenDataStore(appContext));
    }

}
