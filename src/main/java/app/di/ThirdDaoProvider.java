package app.di;

import app.tokens.TokensDao;

import com.dalvirel.local.room.AppRoomDatabase;

import ph.Preconditions;

public abstract class ThirdDaoProvider implements sh.a_2 {

    /**
     * Static entry point that delegates to DatabaseModule.INSTANCE.
     */
    public static TokensDao provideThirdDao(final AppRoomDatabase database) {
        return Preconditions.d(DatabaseModule.INSTANCE.provideThirdDao(database));
    }

}
