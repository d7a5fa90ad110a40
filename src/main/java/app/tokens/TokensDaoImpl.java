/*
 * Room data access for the single-table TokensEntity store, run as suspend calls through
 * CoroutinesRoom. The constructor prepares an insert adapter and a shared delete statement, both
 * bound to the given database. It also prepares two JSON converters that turn the token list and
 * the pagination key into text columns and back. count and getAll acquire a pooled query, read it
 * through a cursor with a cancellation signal, and always close the cursor and release the query.
 * deleteAll and insert each run their write inside an explicit transaction.
 */
package app.tokens;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.PaginationConverter;
import app.json.TokenListConverter;

import com.dalvirel.repository.models.NetworkPaginationModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class TokensDaoImpl implements TokensDao {
    private final RoomDatabase database;

    /**
     * The insert adapter is built once and reused; it binds each entity into a prepared statement
     * on every insert.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * The delete statement is shared: it is acquired per call and must be released afterwards, or
     * later calls cannot reuse it.
     */
    private final SharedSQLiteStatement deleteStatement;

    private final TokenListConverter tokensConverter = new TokenListConverter();

    private final PaginationConverter paginationConverter = new PaginationConverter();

    public TokensDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TokensEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting an entity whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `TokensEntity` (`id`,`tokens`,`lastEvaluatedKey`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TokensEntity value) {
                // Positions 1 to 3 follow the column order in the query: id, tokens,
                // lastEvaluatedKey.
                statement.bindLong(1, (long) value.getId());
                String _tmp = tokensConverter.toJsonList(value.getTokens());
                // When the converter yields null the column is bound to SQL NULL, which getAll
                // reads back as null before converting.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                String _tmp_1 = paginationConverter.toJson(value.getLastEvaluatedKey());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "Delete From TokensEntity";
                return _query;
            }
        };
    }

    /**
     * No type converters are registered for this DAO from outside, so the list is empty.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object count(final Continuation continuation) {
        final String _sql = "Select COUNT(id) From TokensEntity";
        // The zero is the argument count; this query has no bind parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // False means the read does not open a transaction; the cancellation signal lets the query
        // be stopped if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate COUNT returns one row even on an empty table, so this normally
                    // yields 0 rather than the null branch.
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
                    // Releasing returns the pooled query; it happens after closing the cursor and
                    // on every path, including exceptions.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation continuation) {
        // Although every row is selected, only the first row the cursor returns becomes the
        // result.
        final String _sql = "Select * From TokensEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TokensEntity>() {
            @Override
            public TokensEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter;
                    // a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "tokens");
                    final int _cursorIndexOfLastEvaluatedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEvaluatedKey");
                    final TokensEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTokens;
                        if (_cursor.isNull(_cursorIndexOfTokens)) {
                            _tmpTokens = null;
                        } else {
                            _tmpTokens = _cursor.getString(_cursorIndexOfTokens);
                        }
                        final List<String> _tmpTokens_1;
                        // The converter receives the raw text or null and produces the token list.
                        _tmpTokens_1 = tokensConverter.fromJsonList(_tmpTokens);
                        final String _tmpLastEvaluatedKey;
                        if (_cursor.isNull(_cursorIndexOfLastEvaluatedKey)) {
                            _tmpLastEvaluatedKey = null;
                        } else {
                            _tmpLastEvaluatedKey = _cursor.getString(_cursorIndexOfLastEvaluatedKey);
                        }
                        final NetworkPaginationModel _tmpLastEvaluatedKey_1;
                        _tmpLastEvaluatedKey_1 = paginationConverter.fromJson(_tmpLastEvaluatedKey);
                        _result = new TokensEntity(_tmpId, _tmpTokens_1, _tmpLastEvaluatedKey_1);
                    } else {
                        // An empty table gives null, so callers must handle a missing entity.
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
    public Object deleteAll(final Continuation continuation) {
        // True runs the call in Room's write context, unlike the reads above.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    // The statement deletes every row in the table; nothing filters by id.
                    _stmt.executeUpdateDelete();
                    // If the delete throws, this line is skipped and endTransaction rolls the
                    // change back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after the transaction ends, on success or failure,
                    // so the next deleteAll can acquire it again.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TokensEntity tokens, final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // A failure during insert skips setTransactionSuccessful, so endTransaction
                    // rolls the write back.
                    insertionAdapter.insert(tokens);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
