/*
 * Builds a new SharedStateManager around the given preference store on every call, wrapped in
 * Dagger's non-null check for provided values.
 */
package qg;

import app.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import og.SharedStateManager;

public abstract class SharedStateManagerFactory implements Factory {
    /**
     * The shared state manager reads and writes through the given preference store.
     */
    public static SharedStateManager create(PreferenceStore preferenceStore) {
        return Preconditions.checkNotNullFromProvides(new SharedStateManager(preferenceStore));
    }
}
