package app.di;

import app.userinfo.UserInfoDao;

import com.dalvirel.local.room.AppRoomDatabase;

import ph.Preconditions;

public abstract class FourthDaoProvider implements sh.a_2 {

    /**
     * Static entry point that delegates to DatabaseModule.INSTANCE.
     */
    public static UserInfoDao provideFourthDao(final AppRoomDatabase database) {
        return Preconditions.d(DatabaseModule.INSTANCE.provideFourthDao(database));
    }

}
