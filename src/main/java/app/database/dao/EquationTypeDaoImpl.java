/*
 * Reads every row of equation_type into EquationTypeEntity objects on the calling thread, mapping
 * a NULL id or type to null, and returns them as a mutable list.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.EquationTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquationTypeDaoImpl implements EquationTypeDao {
    private final RoomDatabase database;

    public EquationTypeDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static  List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public List<EquationTypeEntity> loadAll() {
        final String _sql = "SELECT * from equation_type";
        // The second argument is the number of bind slots, zero here because the SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // asserts that no suspending transaction is running
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop, so the row loop only does
            // positional reads.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final List<EquationTypeEntity> _result = new ArrayList<EquationTypeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                // isNull is checked first because the Cursor getters return primitives, which
                // cannot represent a SQL NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.add(new EquationTypeEntity(_tmpId, _tmpType));
            }
            return _result;
        } finally {
            // The finally block closes the cursor and releases the pooled statement even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
