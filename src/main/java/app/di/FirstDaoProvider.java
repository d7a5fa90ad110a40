/*
 * Static factory that takes the error-messages DAO from the given database through DatabaseModule,
 * failing through Dagger's null check on a null result.
 */
package app.di;

import com.dalvirel.local.room.AppRoomDatabase;

import data.errors.ErrorMessagesDao;

import dagger.internal.Preconditions;

public abstract class FirstDaoProvider implements dagger.internal.Factory {

    public static ErrorMessagesDao provideFirstDao(final AppRoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFirstDao(database));
    }

}
