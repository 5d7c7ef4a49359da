/*
 * Writes and reads text values through Room entity adapters, which the constructor builds once
 * from the shared database. The insert adapter and the update adapter both fill statement slots 1
 * to 3 with bindText, so their column lists must keep the same order; the update adds the id again
 * as slot 4. insert and update open an explicit transaction inside a deferred RxJava source and
 * commit only when the adapter call returns normally. getTextTypes runs a plain query without a
 * transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.TextTypeEntity;
import app.entity.TextValueEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room access to the `text_value` table. */
public final class TextValueDaoImpl implements TextValueDao {
    private final RoomDatabase database;
    /**
     * Reused for every insert; Room keeps the compiled statement for the adapter.
     */
    private final EntityInsertionAdapter<TextValueEntity> insertionAdapterOfTextValueEntity;
    private final EntityDeletionOrUpdateAdapter<TextValueEntity> updateAdapterOfTextValueEntity;

    public TextValueDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfTextValueEntity = new EntityInsertionAdapter<TextValueEntity>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT: a conflicting row makes the statement throw. setTransactionSuccessful
                // is then never reached, so the transaction rolls back.
                return "INSERT OR ABORT INTO `text_value` (`_id`,`text_type_id`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TextValueEntity value) {
                bindText(stmt, value);
            }
        };
        this.updateAdapterOfTextValueEntity = new EntityDeletionOrUpdateAdapter<TextValueEntity>(database) {
            @Override
            protected String createQuery() {
                // _id is set to itself, since slots 1 and 4 both receive the entity's id, so the
                // key never changes.
                return "UPDATE OR ABORT `text_value` SET `_id` = ?,`text_type_id` = ?,`value` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TextValueEntity value) {
                bindText(stmt, value);
                // The update needs a non-null id: it is unboxed for this WHERE slot.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    /**
     * Binds slots 1 to 3 in column order. A null id or a null value is bound as SQL NULL, and the
     * type id is always bound as a number.
     */
    private static void bindText(SupportSQLiteStatement stmt, TextValueEntity value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTextTypeId());
        if (value.getValue() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getValue());
        }
    }

    @Override
    public Single insert(TextValueEntity text) {
        return Single.fromCallable(() -> {
            // setTransactionSuccessful runs only when the insert returns. If it throws,
            // endTransaction in finally rolls the transaction back and the Single fails with the
            // exception.
            database.beginTransaction();
            try {
                // The id of the new row, emitted boxed as a Long.
                long id = insertionAdapterOfTextValueEntity.insertAndReturnId(text);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable update(TextValueEntity text) {
        return Completable.fromAction(() -> {
            database.beginTransaction();
            try {
                // handle returns the count of changed rows, which is ignored here, so an id with
                // no stored row still completes without error.
                updateAdapterOfTextValueEntity.handle(text);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Single getTextTypes() {
        return Single.fromCallable(() -> {
            // No arguments. The pooled query object goes back to Room's pool in the finally block,
            // even when reading fails.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id, type FROM text_type", 0);
            // false asks Room not to copy the cursor into memory first. The cursor is closed by
            // try-with-resources.
            try (Cursor cursor = DBUtil.query(database, statement, false, null)) {
                List<TextTypeEntity> types = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each row becomes a TextTypeEntity of id and type text. An empty table emits
                    // an empty list.
                    types.add(new TextTypeEntity(cursor.getLong(0), cursor.getString(1)));
                }
                return types;
            } finally {
                statement.release();
            }
        });
    }

    /**
     * Returns an immutable empty raw list, unrelated to the queries above.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
