/*
 * Runs each DAO call through CoroutinesRoom.execute, which invokes a Callable on Room's executor
 * and resumes the continuation with its value. Writes use a reusable insert adapter or a shared
 * delete statement inside an explicit transaction. Reads acquire a pooled query, map the cursor,
 * and in finally always close the cursor and release the query. The converter field serializes the
 * section list for bind and parses it back in findById.
 */
package data.sections;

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

import app.json.SectionCardListConverter;

import com.dalvirel.repository.models.SectionCard;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the SectionsEntity table: the sections list is kept as JSON in the sections column
 * and the theme color in the color column.
 */
public final class SectionsDaoImpl implements SectionsDao {
    private final RoomDatabase database;

    /**
     * Built once and reused for every insert; its query and bind together define the column order.
     */
    private final EntityInsertionAdapter<SectionsEntity> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    /**
     * One converter instance serves both writing JSON in bind and reading it in findById.
     */
    private final SectionCardListConverter sectionsConverter = new SectionCardListConverter();

    public SectionsDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SectionsEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE keeps one row per token id.
                return "INSERT OR REPLACE INTO `SectionsEntity` (`id`,`sections`,`color`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SectionsEntity value) {
                // Placeholder indexes 1 to 3 follow the column list of createQuery, so both must
                // change together.
                statement.bindString(1, value.getId());
                final String sectionsJson = sectionsConverter.toJsonList(value.getSections());
                // A null JSON result is stored as SQL NULL rather than as text.
                if (sectionsJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sectionsJson);
                }
                if (value.getTokenThemeColor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTokenThemeColor());
                }
            }
        };
        // Compiled once and handed out by acquire, so repeated deleteAll calls reuse the same
        // statement.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete From SectionsEntity";
            }
        };
    }

    /**
     * The converter is created here as a field, so Room has none to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findById(final String id, final Continuation<? super SectionsEntity> continuation) {
        final String sql = "Select * From SectionsEntity where id = ?";
        // A pooled query with one argument slot; it must be released once the cursor is done,
        // which the finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, id);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read does not need Room's transaction dispatcher.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<SectionsEntity>() {
            @Override
            public SectionsEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are resolved before moving to a row, so a missing column throws even
                    // when no row matches.
                    final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int indexOfSections = CursorUtil.getColumnIndexOrThrow(cursor, "sections");
                    final int indexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    // When no row matches, the result is null, and the continuation receives that
                    // null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // A NULL sections column reaches the converter as null, and a NULL color
                    // likewise stays null.
                    final String sectionsJson = cursor.isNull(indexOfSections) ? null : cursor.getString(indexOfSections);
                    @SuppressWarnings("unchecked")
                    final List<SectionCard> sections = sectionsConverter.fromJsonList(sectionsJson);
                    final String color = cursor.isNull(indexOfColor) ? null : cursor.getString(indexOfColor);
                    // Only the first row is read, and the entity constructor rejects a null id.
                    return new SectionsEntity(cursor.getString(indexOfId), sections, color);
                } finally {
                    // Runs on success, on an empty result and on exceptions, so the cursor is
                    // closed and the query returned to its pool every time.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SectionsEntity sections, final Continuation<? super Unit> continuation) {
        // true runs the write on Room's transaction dispatcher; no cancellation signal is passed
        // for writes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the write back.
                    insertionAdapter.insert(sections);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in finally
                // after it ends, so it becomes reusable even when the delete throws.
                final SupportSQLiteStatement stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object countById(final String id, final Continuation<? super Integer> continuation) {
        // Counting the id column ignores rows whose id is NULL.
        final String sql = "Select COUNT(id) From SectionsEntity where id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, id);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // COUNT always yields one row, so an unknown id counts 0.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
