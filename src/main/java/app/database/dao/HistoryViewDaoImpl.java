/*
 * Implements four reads over history_view. historyPagingSource hands a bound statement to
 * LimitOffsetPagingSource, which loads pages newest first and calls convertRows for each one. The
 * two Flowable methods use RxRoom.createFlowable, so they read again whenever history_view is
 * reported changed. getHistorySummary runs at once on the caller's thread. The synchronous query
 * releases its pooled statement in finally, while the deferred ones release theirs only in the
 * callable's finalizer.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.HistoryViewMaximumValues;
import app.history.HistoryItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryViewDaoImpl implements HistoryViewDao {
    /**
     * Shared by all four queries; the deferred ones capture it and use it only when they are
     * subscribed or paged.
     */
    private final RoomDatabase database;

    public HistoryViewDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Only the statement is prepared here, and rows are read page by page later, when the paging
     * source calls convertRows.
     */
    @Override
    public PagingSource<Integer, HistoryItemView> historyPagingSource(long organisationId) {
        // DESC puts the newest timestamp first, so the first page holds the most recent rows; with
        // timestamps 10, 20, 30 the first item is 30.
        final String _sql = "SELECT * FROM history_view WHERE organisationId = ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, organisationId);
        // LimitOffsetPagingSource runs the bound query with a limit and offset for each page, and
        // the table name lets it invalidate itself when history_view changes.
        return new LimitOffsetPagingSource<HistoryItemView>(_statement, database, "history_view") {
            // Called for each loaded page; the cursor is not closed here, leaving that to the
            // paging source that passed it in.
            @Override
            protected List<HistoryItemView> convertRows(Cursor cursor) {
                final int _cursorIndexOforganisationId = CursorUtil.getColumnIndex(cursor, "organisationId");
                final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndex(cursor, "measurementId");
                final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
                final int _cursorIndexOfEcValue = CursorUtil.getColumnIndex(cursor, "ecValue");
                final int _cursorIndexOfEcStatus = CursorUtil.getColumnIndex(cursor, "ecStatus");
                final int _cursorIndexOfMcValue = CursorUtil.getColumnIndex(cursor, "mcValue");
                final int _cursorIndexOfMcStatus = CursorUtil.getColumnIndex(cursor, "mcStatus");
                final int _cursorIndexOfPhValue = CursorUtil.getColumnIndex(cursor, "phValue");
                final int _cursorIndexOfPhStatus = CursorUtil.getColumnIndex(cursor, "phStatus");
                final int _cursorIndexOfTemperatureInCelsius = CursorUtil.getColumnIndex(cursor, "temperatureInCelsius");
                final int _cursorIndexOfNoteText = CursorUtil.getColumnIndex(cursor, "noteText");
                final int _cursorIndexOfMediaName = CursorUtil.getColumnIndex(cursor, "mediaName");
                final int _cursorIndexOfMediaNameType = CursorUtil.getColumnIndex(cursor, "mediaNameType");
                final int _cursorIndexOfNoteId = CursorUtil.getColumnIndex(cursor, "noteId");
                // The capacity equals the row count of this page's cursor, not the size of the
                // whole history.
                final List<HistoryItemView> _result = new ArrayList<HistoryItemView>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final HistoryItemView _item;
                    final long _tmporganisationId;
                    // organisationId and timestamp are read without null checks, so they are
                    // treated as always set, while every other field is nullable.
                    _tmporganisationId = cursor.getLong(_cursorIndexOforganisationId);
                    final Long _tmpMeasurementId;
                    if (cursor.isNull(_cursorIndexOfMeasurementId)) {
                        _tmpMeasurementId = null;
                    } else {
                        _tmpMeasurementId = cursor.getLong(_cursorIndexOfMeasurementId);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
                    // Unlike the export mapping, only the value and status are read for ec, mc and
                    // ph, with no min or max bounds.
                    final Float _tmpEcValue;
                    if (cursor.isNull(_cursorIndexOfEcValue)) {
                        _tmpEcValue = null;
                    } else {
                        _tmpEcValue = cursor.getFloat(_cursorIndexOfEcValue);
                    }
                    final String _tmpEcStatus;
                    if (cursor.isNull(_cursorIndexOfEcStatus)) {
                        _tmpEcStatus = null;
                    } else {
                        _tmpEcStatus = cursor.getString(_cursorIndexOfEcStatus);
                    }
                    final Float _tmpMcValue;
                    if (cursor.isNull(_cursorIndexOfMcValue)) {
                        _tmpMcValue = null;
                    } else {
                        _tmpMcValue = cursor.getFloat(_cursorIndexOfMcValue);
                    }
                    final String _tmpMcStatus;
                    if (cursor.isNull(_cursorIndexOfMcStatus)) {
                        _tmpMcStatus = null;
                    } else {
                        _tmpMcStatus = cursor.getString(_cursorIndexOfMcStatus);
                    }
                    final Float _tmpPhValue;
                    if (cursor.isNull(_cursorIndexOfPhValue)) {
                        _tmpPhValue = null;
                    } else {
                        _tmpPhValue = cursor.getFloat(_cursorIndexOfPhValue);
                    }
                    final String _tmpPhStatus;
                    if (cursor.isNull(_cursorIndexOfPhStatus)) {
                        _tmpPhStatus = null;
                    } else {
                        _tmpPhStatus = cursor.getString(_cursorIndexOfPhStatus);
                    }
                    final Double _tmpTemperatureInCelsius;
                    if (cursor.isNull(_cursorIndexOfTemperatureInCelsius)) {
                        _tmpTemperatureInCelsius = null;
                    } else {
                        _tmpTemperatureInCelsius = cursor.getDouble(_cursorIndexOfTemperatureInCelsius);
                    }
                    final String _tmpNoteText;
                    if (cursor.isNull(_cursorIndexOfNoteText)) {
                        _tmpNoteText = null;
                    } else {
                        _tmpNoteText = cursor.getString(_cursorIndexOfNoteText);
                    }
                    final String _tmpMediaName;
                    if (cursor.isNull(_cursorIndexOfMediaName)) {
                        _tmpMediaName = null;
                    } else {
                        _tmpMediaName = cursor.getString(_cursorIndexOfMediaName);
                    }
                    final String _tmpMediaNameType;
                    if (cursor.isNull(_cursorIndexOfMediaNameType)) {
                        _tmpMediaNameType = null;
                    } else {
                        _tmpMediaNameType = cursor.getString(_cursorIndexOfMediaNameType);
                    }
                    final Long _tmpNoteId;
                    if (cursor.isNull(_cursorIndexOfNoteId)) {
                        _tmpNoteId = null;
                    } else {
                        _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
                    }
                    // HistoryItemView takes 14 positional values, and the neighbouring Float and
                    // String arguments must stay in this order because a swap would still compile.
                    _item = new HistoryItemView(_tmporganisationId,_tmpMeasurementId,_tmpTimestamp,_tmpEcValue,_tmpEcStatus,_tmpMcValue,_tmpMcStatus,_tmpPhValue,_tmpPhStatus,_tmpTemperatureInCelsius,_tmpNoteText,_tmpMediaName,_tmpMediaNameType,_tmpNoteId);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Emits the noteId found for one measurement and reads it again whenever history_view changes.
     */
    @Override
    public io.reactivex.Flowable observeLatestNoteId(long measurementId) {
        // If several rows share the measurementId, only the first row the cursor returns is used.
        final String _sql = "SELECT noteId from history_view WHERE measurementId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, measurementId);
        // The false argument means the read is not wrapped in a transaction, and the array names
        // history_view as the only table whose changes trigger a new read.
        return androidx.room.RxRoom.createFlowable(database, false, new String[]{"history_view"}, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Long _result;
                    // An empty result and a NULL noteId both give null, so a caller cannot tell a
                    // missing row from a row without a note.
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // releases the query once the callable is collected
            @Override
            protected void finalize() {
                // The statement is released only when this callable is garbage collected, because
                // each change reruns it with the same binding.
                _statement.release();
            }
        });
    }

    /**
     * Runs on the calling thread and returns one value at once, with no observation of later
     * changes.
     */
    @Override
    public HistoryViewMaximumValues getHistorySummary(long organisationId) {
        // Aggregates without GROUP BY always return exactly one row, so an organisation with no
        // history gets an object whose four fields are all null, not a null result.
        final String _sql = "SELECT\n" +
                            "                        MAX(ecValue) AS ec_max,\n" +
                            "                        MAX(mcValue) AS mc_max,\n" +
                            "                        MAX(phValue) AS ph_max,\n" +
                            "                        MAX(temperatureInCelsius) AS temp_max\n" +
                            "                    FROM history_view \n" +
                            "                    WHERE organisationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, organisationId);
        // asserts that no suspending transaction is running
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final HistoryViewMaximumValues _result;
            // The else branch is reached only if the query yields no row, which the aggregate form
            // above does not do.
            if(_cursor.moveToFirst()) {
                final Float _tmpEcMax;
                // Columns are read by position 0 to 3 in the SELECT order ec_max, mc_max, ph_max,
                // temp_max, so reordering the SQL means changing these indexes.
                if (_cursor.isNull(0)) {
                    _tmpEcMax = null;
                } else {
                    _tmpEcMax = _cursor.getFloat(0);
                }
                final Float _tmpMcMax;
                if (_cursor.isNull(1)) {
                    _tmpMcMax = null;
                } else {
                    _tmpMcMax = _cursor.getFloat(1);
                }
                final Float _tmpPhMax;
                if (_cursor.isNull(2)) {
                    _tmpPhMax = null;
                } else {
                    _tmpPhMax = _cursor.getFloat(2);
                }
                final Float _tmpTempMax;
                if (_cursor.isNull(3)) {
                    _tmpTempMax = null;
                } else {
                    // temp_max is read as a Float, whereas the paged rows read
                    // temperatureInCelsius as a Double, so the summary maximum has only single
                    // precision.
                    _tmpTempMax = _cursor.getFloat(3);
                }
                _result = new HistoryViewMaximumValues(_tmpEcMax,_tmpMcMax,_tmpPhMax,_tmpTempMax);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released as soon as the read ends, since nothing reruns this
            // synchronous query.
            _statement.release();
        }
    }

    /**
     * Emits the number of history rows with a measurement inside the time window, and counts again
     * whenever history_view changes.
     */
    @Override
    public io.reactivex.Flowable countHistoryInRange(long organisationId, long start, long end) {
        // BETWEEN includes both ends, so with start 100 and end 200 the rows at timestamps 100 and
        // 200 both count; rows with a null measurementId are left out.
        final String _sql = "SELECT COUNT(*) FROM history_view WHERE organisationId = ? AND measurementId IS NOT NULL AND timestamp BETWEEN ? AND ?";
        // Three bind slots match the three placeholders, filled with the organisation, start and
        // end in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, organisationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end);
        return androidx.room.RxRoom.createFlowable(database, false, new String[]{"history_view"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always produces one non-NULL row, so in practice the result is an
                    // Integer, 0 when nothing matches.
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // releases the query once the callable is collected
            @Override
            protected void finalize() {
                // Release again follows garbage collection, because the Flowable may rerun the
                // query after each change.
                _statement.release();
            }
        });
    }

    /**
     * Static helper that returns an immutable empty List.
     */
    public static  List emptyList() {
        return Collections.emptyList();
    }
}
