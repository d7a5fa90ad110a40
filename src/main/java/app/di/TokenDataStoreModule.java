/*
 * Builds a Preferences DataStore stored in a file named FAN_TOKEN under the given context.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

public final class TokenDataStoreModule {
    public final DataStore createTokenDataStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // Each call creates a new store, and DataStore rejects two active instances on one file,
        // so callers should keep a single instance.
        return PreferenceDataStoreFactory.INSTANCE.create(() -> androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(appContext, "FAN_TOKEN"));
    }
}
