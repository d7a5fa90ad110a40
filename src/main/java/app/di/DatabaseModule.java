/*
 * Supplies the Room database and the four DAOs taken from it, through one shared instance with no
 * state of its own. The database comes first, and each DAO method only asks that database for one
 * accessor, with no caching.
 */
package app.di;

import android.content.Context;

import app.tokens.TokensDao;

import app.userinfo.UserInfoDao;

import com.dalvirel.local.room.AppRoomDatabase;

import data.errors.ErrorMessagesDao;

import data.sections.SectionsDao;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    /**
     * Database creation is left to the companion getDatabase, given the application context.
     */
    public final AppRoomDatabase provideDatabase(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return AppRoomDatabase.Companion.getDatabase(appContext);
    }

    /**
     * The numbered names map in order to error messages, sections, tokens and user info.
     */
    public final ErrorMessagesDao provideFirstDao(AppRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getErrorMessagesDao();
    }

    public final SectionsDao provideSecondDao(AppRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getSectionsDao();
    }

    public final TokensDao provideThirdDao(AppRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getTokensDao();
    }

    public final UserInfoDao provideFourthDao(AppRoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getUserInfoDao();
    }
}
