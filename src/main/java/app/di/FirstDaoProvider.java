package app.di;

import com.dalvirel.local.room.AppRoomDatabase;

import data.errors.ErrorMessagesDao;

import ph.Preconditions;

public abstract class FirstDaoProvider implements sh.a_2 {

    /**
     * Static entry point that delegates to DatabaseModule.INSTANCE.
     */
    public static ErrorMessagesDao provideFirstDao(final AppRoomDatabase database) {
        return Preconditions.d(DatabaseModule.INSTANCE.provideFirstDao(database));
    }

}
