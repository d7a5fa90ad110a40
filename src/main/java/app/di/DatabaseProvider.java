/*
 * Static factory that builds the database through the shared DatabaseModule instance and fails
 * through Dagger's provides-check on a null result.
 */
package app.di;

import android.content.Context;

import com.dalvirel.local.room.AppRoomDatabase;

import dagger.internal.Preconditions;

public abstract class DatabaseProvider implements dagger.internal.Factory {

    public static AppRoomDatabase provideDatabase(final Context appContext) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(appContext));
    }

}
