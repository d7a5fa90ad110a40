/*
 * Room data access for the ErrorMessagesEntity table, whose id and meesages columns hold the
 * entity's id and its message list as JSON text. The shared converter turns the list into text
 * when binding an insert and back into a list when reading a row. Each method hands its work to
 * CoroutinesRoom.execute with the caller's continuation, so the result arrives when the coroutine
 * resumes. The two reads run without a transaction, and the insert runs inside one.
 */
package data.errors;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.json.ErrorMessageListConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErrorMessagesDaoImpl implements ErrorMessagesDao {
  private final RoomDatabase database;

  /**
   * Built once per DAO. Its statement uses INSERT OR REPLACE, so a row that clashes on a unique
   * column, such as a repeated id, replaces the stored one instead of failing.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final ErrorMessageListConverter converters = new ErrorMessageListConverter();

  public ErrorMessagesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ErrorMessagesEntity` (`id`,`meesages`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (ErrorMessagesEntity) object);
      }


      public void bindEntity(SupportSQLiteStatement statement, ErrorMessagesEntity entity) {
        // Parameter 1 is the id and parameter 2 is the JSON text; either value, when null, is
        // bound as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        String string = converters.toJsonList(entity.getMessages());
        if (string == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, string);
        }
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getErrorCount(Continuation<? super Integer> continuation) {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "Select COUNT(id) From ErrorMessagesEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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
  public Object getAllErrors(Continuation<? super ErrorMessagesEntity> continuation) {
    final String _sql = "Select * From ErrorMessagesEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ErrorMessagesEntity>() {
      @Override
      public ErrorMessagesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so a renamed or missing column throws rather than
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeesages = CursorUtil.getColumnIndexOrThrow(_cursor, "meesages");
          final ErrorMessagesEntity _result;
          // All rows are selected, but only the first is mapped; an empty table gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeesages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeesages);
            }
            // A NULL meesages value is handed to the converter as null, and what comes back is
            // stored in the entity unchanged.
            final List _tmpMeesages = converters.fromJsonList(_tmp);
            _result = new ErrorMessagesEntity(_tmpId,_tmpMeesages);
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
  public Object insertError(ErrorMessagesEntity entity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Runs as a transaction: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
