/*
 * Static factory that takes the sections DAO from the given database through DatabaseModule,
 * failing through Dagger's null check on a null result.
 */
package app.di;

import com.dalvirel.local.room.AppRoomDatabase;

import data.sections.SectionsDao;

import dagger.internal.Preconditions;

public abstract class SecondDaoProvider implements dagger.internal.Factory {

    public static SectionsDao provideSecondDao(final AppRoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSecondDao(database));
    }

}
