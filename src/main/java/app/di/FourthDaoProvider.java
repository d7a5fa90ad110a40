/*
 * Static factory that takes the user-info DAO from the given database through DatabaseModule,
 * failing through Dagger's null check on a null result.
 */
package app.di;

import app.userinfo.UserInfoDao;

import com.dalvirel.local.room.AppRoomDatabase;

import dagger.internal.Preconditions;

public abstract class FourthDaoProvider implements dagger.internal.Factory {

    public static UserInfoDao provideFourthDao(final AppRoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFourthDao(database));
    }

}
