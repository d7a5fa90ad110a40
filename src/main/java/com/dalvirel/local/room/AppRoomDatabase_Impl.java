/*
 * Room database backing four tables: sections, tokens, user info and error messages.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates those tables
 * at schema version 3, and starts the invalidation tracker when the database opens. The tracker
 * watches the same four tables, clearAllTables empties them in one transaction, and each DAO is
 * created once on first request and cached in a volatile field. A change to any table needs the
 * CREATE statements, onValidateSchema, the tracker's table list and the identity value to change
 * together.
 */
package com.dalvirel.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.errors.ErrorMessagesDao;
import data.errors.ErrorMessagesDaoImpl;
import data.sections.SectionsDao;
import data.sections.SectionsDaoImpl;
import app.tokens.TokensDao;
import app.tokens.TokensDaoImpl;
import app.userinfo.UserInfoDao;
import app.userinfo.UserInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // These fields cache the DAOs, each written once under the database lock. Being volatile lets
  // the getters skip locking after the first build.
  private volatile SectionsDao _sectionsDao;

  private volatile TokensDao _tokensDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile ErrorMessagesDao _errorMessagesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version, which RoomOpenHelper compares with the stored version to decide
    // whether migrations run. The first string passed after the delegate matches the identity
    // value inserted into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves a table that is already present untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionsEntity` (`id` TEXT NOT NULL, `sections` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokensEntity` (`id` INTEGER NOT NULL, `tokens` TEXT, `lastEvaluatedKey` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`id` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorMessagesEntity` (`id` TEXT NOT NULL, `meesages` TEXT, PRIMARY KEY(`id`))");
        // Room keeps the schema identity in a single row with id 42. RoomOpenHelper reads it on
        // open to detect a database whose schema no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '476f392a22fde2d7564db03cbb0d57b1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on a destructive migration, and callbacks are told only after all four tables
        // are gone. room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `SectionsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TokensEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorMessagesEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // a callback that queries sees a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before migrating. None of the four tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, whether it is NOT NULL, and its primary key
        // position, where 1 marks the first key column and 0 a non-key column. For example, the
        // SectionsEntity id is TEXT, not null, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsSectionsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSectionsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsEntity.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionsEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionsEntity = new TableInfo("SectionsEntity", _columnsSectionsEntity, _foreignKeysSectionsEntity, _indicesSectionsEntity);
        // This reads the table as it exists on disk. Any difference in columns, foreign keys or
        // indices makes the comparison fail.
        final TableInfo _existingSectionsEntity = TableInfo.read(_db, "SectionsEntity");
        if (!_infoSectionsEntity.equals(_existingSectionsEntity)) {
          // Validation stops at the first mismatching table, and the message shows both the
          // expected and the found definitions.
          return new RoomOpenHelper.ValidationResult(false, "SectionsEntity(com.dalvirel.local.room.home.sections.SectionsEntity).\n"
                  + " Expected:\n" + _infoSectionsEntity + "\n"
                  + " Found:\n" + _existingSectionsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTokensEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsTokensEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensEntity.put("tokens", new TableInfo.Column("tokens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensEntity.put("lastEvaluatedKey", new TableInfo.Column("lastEvaluatedKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokensEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokensEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokensEntity = new TableInfo("TokensEntity", _columnsTokensEntity, _foreignKeysTokensEntity, _indicesTokensEntity);
        final TableInfo _existingTokensEntity = TableInfo.read(_db, "TokensEntity");
        if (!_infoTokensEntity.equals(_existingTokensEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TokensEntity(com.dalvirel.local.room.home.tokens.TokensEntity).\n"
                  + " Expected:\n" + _infoTokensEntity + "\n"
                  + " Found:\n" + _existingTokensEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsUserInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoEntity.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoEntity = new TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
        final TableInfo _existingUserInfoEntity = TableInfo.read(_db, "UserInfoEntity");
        if (!_infoUserInfoEntity.equals(_existingUserInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoEntity(com.dalvirel.local.room.user.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfoEntity + "\n"
                  + " Found:\n" + _existingUserInfoEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsErrorMessagesEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsErrorMessagesEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorMessagesEntity.put("meesages", new TableInfo.Column("meesages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorMessagesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorMessagesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorMessagesEntity = new TableInfo("ErrorMessagesEntity", _columnsErrorMessagesEntity, _foreignKeysErrorMessagesEntity, _indicesErrorMessagesEntity);
        final TableInfo _existingErrorMessagesEntity = TableInfo.read(_db, "ErrorMessagesEntity");
        if (!_infoErrorMessagesEntity.equals(_existingErrorMessagesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorMessagesEntity(com.dalvirel.local.room.common.ErrorMessagesEntity).\n"
                  + " Expected:\n" + _infoErrorMessagesEntity + "\n"
                  + " Found:\n" + _existingErrorMessagesEntity);
        }
        // This is reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "476f392a22fde2d7564db03cbb0d57b1", "f34c84e0025fb9da454289cb337ee679");
    // The database name comes from the configuration, and the configured factory decides how the
    // helper is built around this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the four named
    // tables are watched.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "SectionsEntity","TokensEntity","UserInfoEntity","ErrorMessagesEntity");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries are allowed, this throws on the main thread, since the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SectionsEntity`");
      _db.execSQL("DELETE FROM `TokensEntity`");
      _db.execSQL("DELETE FROM `UserInfoEntity`");
      _db.execSQL("DELETE FROM `ErrorMessagesEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failure. A full WAL checkpoint writes logged pages into the main
      // file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter classes its implementation reports needing, for
    // Room to check against the supplied converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorMessagesDao.class, ErrorMessagesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SectionsDao.class, SectionsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TokensDao.class, TokensDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set here and the migration list below are both
    // empty.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    return new ArrayList();
  }

  @Override
  public SectionsDao getSectionsDao() {
    // This is double-checked locking on the database instance. The fast path reads the volatile
    // field without locking, and the second check stops two threads from each creating a
    // SectionsDaoImpl.
    if (_sectionsDao != null) {
      return _sectionsDao;
    } else {
      synchronized(this) {
        if(_sectionsDao == null) {
          _sectionsDao = new SectionsDaoImpl(this);
        }
        return _sectionsDao;
      }
    }
  }

  @Override
  public TokensDao getTokensDao() {
    // Uses the same once-only creation as getSectionsDao, locking on the same instance.
    if (_tokensDao != null) {
      return _tokensDao;
    } else {
      synchronized(this) {
        if(_tokensDao == null) {
          _tokensDao = new TokensDaoImpl(this);
        }
        return _tokensDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // Uses the same once-only creation as getSectionsDao.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public ErrorMessagesDao getErrorMessagesDao() {
    // Uses the same once-only creation as getSectionsDao.
    if (_errorMessagesDao != null) {
      return _errorMessagesDao;
    } else {
      synchronized(this) {
        if(_errorMessagesDao == null) {
          _errorMessagesDao = new ErrorMessagesDaoImpl(this);
        }
        return _errorMessagesDao;
      }
    }
  }
}
