/*
 * Implements the user-info DAO on a Room database, running each query or write through
 * CoroutinesRoom.execute so it completes via the caller's continuation. The info column holds the
 * session response as JSON: the insertion adapter serializes it with the shared converter and
 * getUserInfo parses it back. Writes run inside explicit transactions; reads acquire a pooled
 * query and release it with the cursor in a finally block.
 */
package app.userinfo;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.UserSessionInfoConverter;

import com.dalvirel.repository.models.responses.UserSessionInfoResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserInfoDaoImpl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  private final UserSessionInfoConverter converter = new UserSessionInfoConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, UserInfoEntity value) {
        // Index 1 is id and index 2 is info, matching the placeholder order in createQuery; a null
        // JSON string is bound as SQL NULL instead of going to bindString.
        statement.bindLong(1, value.getId());
        final String _tmp = converter.toJson(value.getInfo());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row with an existing id overwrite the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `UserInfoEntity` (`id`,`info`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "Delete from UserInfoEntity";
        return query;
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    // The true flag marks a write; the shared DELETE statement is released in finally even if the
    // delete throws, and endTransaction then rolls back because setTransactionSuccessful was not
    // reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    final String _sql = "Select COUNT(id) From UserInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // COUNT(id) returns one row with a non-null number, so an empty table yields 0; the null
        // branches are reached only if the cursor has no row or the value is NULL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserInfo(final Continuation<? super UserInfoEntity> continuation) {
    final String _sql = "Select * From UserInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoEntity>() {
      @Override
      public UserInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final UserInfoEntity _result;
          // Only the first row is read, so any further stored rows are ignored, and an empty table
          // yields null; the info text, which may be null, is handed to converter.fromJson.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInfo);
            }
            final UserSessionInfoResponse _tmpInfo = converter.fromJson(_tmp);
            _result = new UserInfoEntity(_tmpId,_tmpInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final UserInfoEntity model, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter binds and runs the insert inside this transaction, which commits only if
        // insert returns without throwing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
  
  /**
   * No type converters are reported as required; the JSON converter is held as a plain field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
