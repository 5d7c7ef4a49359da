/*
 * Reads and writes notes with SQL written out by hand against a Room database. Most public methods
 * wrap their work in an RxJava source, so nothing touches the database until it is subscribed. The
 * private helpers share one column order: COLUMNS selects five columns and read maps them by index
 * into NoteEntity, so the two must change together. Writes go through update, which runs one
 * compiled statement in a transaction and returns the count of changed rows. Deleting only sets
 * the deleted flag, and every read filters on deleted = 0.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.NoteEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** Room access to the `note` table (written by hand in the form of Room's generated DAOs). */
public final class NoteDaoImpl implements NoteDao {
    /**
     * Shared SELECT prefix that callers extend with WHERE and ORDER BY. read depends on this
     * order: index 0 is _id, 1 user_id, 2 time_stamp, 3 text_content and 4 deleted.
     */
    private static final String COLUMNS = "SELECT _id, user_id, time_stamp, text_content, deleted FROM note";
    private final RoomDatabase database;

    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Maps each remaining row to a NoteEntity, into a list sized to the row count. An empty cursor
     * yields an empty list.
     */
    private static List<NoteEntity> read(Cursor cursor) {
        List<NoteEntity> notes = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // deleted is stored as an integer, so any non-zero value reads as true.
            notes.add(new NoteEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3), cursor.getInt(4) != 0));
        }
        return notes;
    }

    /**
     * Binds the positional args in order and closes the cursor even if mapping throws.
     */
    private List<NoteEntity> query(String sql, Object... args) {
        try (Cursor cursor = database.query(new SimpleSQLiteQuery(sql, args))) {
            return read(cursor);
        }
    }

    /**
     * Returns the number of rows the statement changed, which insert uses to tell an existing row
     * from a missing one. The statement is closed before the transaction ends.
     */
    private int update(String sql, Object... args) {
        return database.runInTransaction(() -> {
            try (SupportSQLiteStatement statement = database.compileStatement(sql)) {
                SimpleSQLiteQuery.bind(statement, args);
                return statement.executeUpdateDelete();
            }
        });
    }

    /** Writes the note under its id (a new row when it has none or none is stored under it); emits the id. */
    @Override
    public Single<Long> insert(NoteEntity note) {
        // The update-then-insert pair runs in one transaction, so no other write can come between
        // the check and the insert. Example: a note with id 7 and a stored row 7 is updated and 7
        // is emitted. With id 7 and no stored row, the update changes 0 rows and an insert with
        // _id 7 follows. A null id skips the update, and the emitted id is what executeInsert
        // returns for the new row.
        return Single.fromCallable(() -> database.runInTransaction(() -> {
            // Values shared by both statements, in column order; the boolean deleted flag becomes
            // 1 or 0.
            Object[] values = {note.getUserId(), note.getTimeStamp(), note.getTextContent(), note.isDeleted() ? 1 : 0};
            if (note.getId() != null && update("UPDATE note SET user_id = ?, time_stamp = ?, text_content = ?, deleted = ? WHERE _id = ?",
                    values[0], values[1], values[2], values[3], note.getId()) > 0) {
                return note.getId();
            }
            try (SupportSQLiteStatement statement = database.compileStatement(
                    "INSERT INTO note (_id, user_id, time_stamp, text_content, deleted) VALUES (?, ?, ?, ?, ?)")) {
                // The id is bound first to match the column list, and a null id is bound as SQL
                // NULL.
                SimpleSQLiteQuery.bind(statement, new Object[]{note.getId(), values[0], values[1], values[2], values[3]});
                return statement.executeInsert();
            }
        }));
    }

    @Override
    public Maybe<NoteEntity> getById(long noteId) {
        return Maybe.fromCallable(() -> {
            // Deleted notes count as absent, so the Maybe completes empty for them as well as for
            // unknown ids.
            List<NoteEntity> notes = query(COLUMNS + " WHERE _id = ? AND deleted = 0", noteId);
            // Returning null from Maybe.fromCallable completes the Maybe without a value.
            return notes.isEmpty() ? null : notes.get(0);
        });
    }

    @Override
    public Completable deleteById(long noteId) {
        // The row is kept and only flagged. An unknown id changes nothing and still completes.
        return Completable.fromAction(() -> update("UPDATE note SET deleted = 1 WHERE _id = ?", noteId));
    }

    @Override
    public void deleteByIds(List<Long> noteIds) {
        // All ids are flagged in one outer transaction: if one update throws, none are kept. An
        // empty list does nothing.
        database.runInTransaction(() -> {
            for (Long id : noteIds) {
                update("UPDATE note SET deleted = 1 WHERE _id = ?", id);
            }
        });
    }

    @Override
    public Observable<List<NoteEntity>> observeUserNotes(long userId) {
        // Room re-runs the query whenever the note table changes and emits the user's undeleted
        // notes, newest first. false means the query is not run inside a transaction.
        return RxRoom.createObservable(database, false, new String[]{"note"},
                () -> query(COLUMNS + " WHERE user_id = ? AND deleted = 0 ORDER BY time_stamp DESC", userId));
    }

    @Override
    public PagingSource<Integer, NoteEntity> notesPagingSource(long userId) {
        // One bind argument: the user id at position 1. The paging source adds LIMIT and OFFSET
        // around this query and invalidates itself when the note table changes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(COLUMNS + " WHERE user_id = ? AND deleted = 0 ORDER BY time_stamp DESC", 1);
        query.bindLong(1, userId);
        return new LimitOffsetPagingSource<NoteEntity>(query, database, "note") {
            @Override
            protected List<NoteEntity> convertRows(Cursor cursor) {
                // Page rows map through read, just as the other queries do.
                return read(cursor);
            }
        };
    }
}
