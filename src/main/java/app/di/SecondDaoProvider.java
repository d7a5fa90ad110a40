package app.di;

import com.dalvirel.local.room.AppRoomDatabase;

import data.sections.SectionsDao;

import ph.Preconditions;

public abstract class SecondDaoProvider implements sh.a_2 {

    /**
     * Static entry point that delegates to DatabaseModule.INSTANCE.
     */
    public static SectionsDao provideSecondDao(final AppRoomDatabase database) {
        return Preconditions.d(DatabaseModule.INSTANCE.provideSecondDao(database));
    }

}
