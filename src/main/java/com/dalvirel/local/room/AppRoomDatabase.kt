/*
 * Holds one shared Room database for the process, opened through an SQLCipher open-helper factory,
 * with one DAO accessor per data area. Callers obtain it only through getDatabase, since the
 * builder helpers are private.
 */
package com.dalvirel.local.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import data.errors.ErrorMessagesDao
import net.sqlcipher.database.SupportFactory
import data.sections.SectionsDao
import app.tokens.TokensDao
import app.userinfo.UserInfoDao

abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun getSectionsDao(): SectionsDao
    abstract fun getTokensDao(): TokensDao
    abstract fun getUserInfoDao(): UserInfoDao
    abstract fun getErrorMessagesDao(): ErrorMessagesDao

    companion object {
        @Volatile
        private var instance: AppRoomDatabase? = null
        private fun getInstance(): AppRoomDatabase? = instance
        private fun setInstance(it: AppRoomDatabase) = run { instance = it }
        private fun createDatabase(context: Context) = run {
            val builder = Room.databaseBuilder(context, AppRoomDatabase::class.java, "FAN_TOKEN_DB")
            val factory = SupportFactory(null)
            builder.openHelperFactory(factory)
            builder.allowMainThreadQueries().build()
        }

        fun getDatabase(context: Context) = getInstance()
            ?: synchronized(this) {
                getInstance() ?: createDatabase(context).also { db ->
                    setInstance(db)
                }
            }

    }
}
