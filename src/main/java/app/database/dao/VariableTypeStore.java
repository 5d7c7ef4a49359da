/*
 * Reads the whole variable_type table synchronously and maps each row, in cursor order, to a
 * VariableTypeEntity. The query takes no arguments and is released as soon as the read ends.
 */
package app.database.dao;

import app.entity.VariableTypeEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;

public final class VariableTypeStore implements VariableTypeSource {
    private final RoomDatabase database;

    public VariableTypeStore(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<VariableTypeEntity> getAllVariableTypes() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from variable_type", 0);
        // Room throws here if the calling thread is inside a suspending transaction, where this
        // blocking read is not allowed.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            final int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int ordinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ordinal");
            final int type = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int description = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // Presized to the row count; an empty table yields an empty, mutable list.
            final List<VariableTypeEntity> values = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final Long longId;
                // A NULL _id is kept as a null Long instead of being read with getLong.
                if (cursor.isNull(id)) {
                    longId = null;
                } else {
                    longId = cursor.getLong(id);
                }
                final int duplicateOrdinalId = cursor.getInt(ordinal);
                final String typeString = cursor.isNull(type) ? null : cursor.getString(
                        type);
                final String descriptionString = cursor.isNull(description) ? null : cursor.getString(
                        description);
                final VariableTypeEntity value = new VariableTypeEntity(longId, duplicateOrdinalId, typeString, descriptionString);
                values.add(value);
            }
            return values;
        } finally {
            cursor.close();
            // Released in finally after the cursor closes, so the pooled query goes back even when
            // mapping a row throws.
            query.release();
        }
    }

    public static List noVariableTypes() {
        return Collections.emptyList();
    }
}
