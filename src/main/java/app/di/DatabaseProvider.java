package app.di;

import android.content.Context;

import com.dalvirel.local.room.AppRoomDatabase;

import ph.Preconditions;

public abstract class DatabaseProvider implements sh.a_2 {

    /**
     * Static entry point that delegates to DatabaseModule.INSTANCE.
     */
    public static AppRoomDatabase provideDatabase(final Context appContext) {
        return Preconditions.d(DatabaseModule.INSTANCE.provideDatabase(appContext));
    }

}
