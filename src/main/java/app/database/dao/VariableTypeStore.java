package app.database.dao;

import app.entity.VariableTypeEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.database.o_2;

public final class VariableTypeStore implements VariableTypeSource {
    private final RoomDatabase database;

    public VariableTypeStore(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<VariableTypeEntity> getAllVariableTypes() {
        final o_2 query = o_2.d("SELECT * from variable_type", 0);
        database.d();
        final Cursor cursor = r0.b_2.b(database, query, false, null);
        try {
            final int id = r0.a_2.e(cursor, "_id");
            final int ordinal = r0.a_2.e(cursor, "ordinal");
            final int type = r0.a_2.e(cursor, "type");
            final int description = r0.a_2.e(cursor, "description");
            final List<VariableTypeEntity> values = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final Long longId;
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
            query.z();
        }
    }

    public static List noVariableTypes() {
        return Collections.emptyList();
    }
}
