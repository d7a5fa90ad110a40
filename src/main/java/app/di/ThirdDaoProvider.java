/*
 * Static factory that takes the tokens DAO from the given database through DatabaseModule, failing
 * through Dagger's null check on a null result.
 */
package app.di;

import app.tokens.TokensDao;

import com.dalvirel.local.room.AppRoomDatabase;

import dagger.internal.Preconditions;

public abstract class ThirdDaoProvider implements dagger.internal.Factory {

    public static TokensDao provideThirdDao(final AppRoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThirdDao(database));
    }

}
