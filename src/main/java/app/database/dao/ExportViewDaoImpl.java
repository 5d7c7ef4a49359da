/*
 * Builds a deferred read over export_view for one organisation. Each row, in ascending timestamp
 * order, becomes an ExportRow carrying the ec, mc and ph readings with status and bounds,
 * temperature, note and media fields, the Tx/Rx frequency and load counts, device data and four
 * tags. The SQL statement is acquired and bound when observeExportView is called. The cursor is
 * opened only when the returned Maybe is subscribed, and every subscription reruns the query with
 * that same bound statement. The statement goes back to Room's pool only from the callable's
 * finalizer, so its release follows garbage collection rather than completion.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.history.ExportRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExportViewDaoImpl implements ExportViewDao {
    /**
     * The Room database this query runs against; the callable captures it, so rows are read as
     * they stand at subscription time, not when the method is called.
     */
    private final RoomDatabase database;

    /**
     * The database is stored as given and no query runs during construction.
     */
    public ExportViewDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Binds the organisation id now and returns a Maybe that does the read later; calling this
     * without subscribing touches no rows, and subscribing twice runs the query twice.
     */
    @Override
    public io.reactivex.Maybe observeExportView(long organisationId) {
        // The single placeholder limits rows to one organisation, and ascending order puts the
        // oldest first, so rows stored with timestamps 30, 10, 20 come back as 10, 20, 30.
        final String _sql = "SELECT * FROM export_view WHERE organisationId = ? ORDER BY timestamp ASC";
        // The second argument is the number of bind slots and must match the placeholder count in
        // the SQL, here one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind positions start at 1, and the id is copied into the statement here, at call
        // time.
        _statement.bindLong(_argIndex, organisationId);
        // The callable always returns a non-null list, so the Maybe signals success even when no
        // rows match, with an empty list, rather than completing empty.
        return io.reactivex.Maybe.fromCallable(new Callable<List<ExportRow>>() {
            @Override
            public List<ExportRow> call() {
                // The query opens on whichever thread subscribes, so the subscriber decides the
                // scheduler; nothing here switches threads.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is resolved by name once per run, before the loop, so the
                    // row loop only does positional reads; renaming a view column means changing
                    // the string here too.
                    final int _cursorIndexOforganisationId = CursorUtil.getColumnIndex(_cursor, "organisationId");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndex(_cursor, "measurementId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
                    final int _cursorIndexOfEcValue = CursorUtil.getColumnIndex(_cursor, "ecValue");
                    final int _cursorIndexOfEcStatus = CursorUtil.getColumnIndex(_cursor, "ecStatus");
                    final int _cursorIndexOfEcMin = CursorUtil.getColumnIndex(_cursor, "ecMin");
                    final int _cursorIndexOfEcMax = CursorUtil.getColumnIndex(_cursor, "ecMax");
                    final int _cursorIndexOfMcValue = CursorUtil.getColumnIndex(_cursor, "mcValue");
                    final int _cursorIndexOfMcStatus = CursorUtil.getColumnIndex(_cursor, "mcStatus");
                    final int _cursorIndexOfMcMin = CursorUtil.getColumnIndex(_cursor, "mcMin");
                    final int _cursorIndexOfMcMax = CursorUtil.getColumnIndex(_cursor, "mcMax");
                    final int _cursorIndexOfPhValue = CursorUtil.getColumnIndex(_cursor, "phValue");
                    final int _cursorIndexOfPhStatus = CursorUtil.getColumnIndex(_cursor, "phStatus");
                    final int _cursorIndexOfPhMin = CursorUtil.getColumnIndex(_cursor, "phMin");
                    final int _cursorIndexOfPhMax = CursorUtil.getColumnIndex(_cursor, "phMax");
                    final int _cursorIndexOfTemperatureInCelsius = CursorUtil.getColumnIndex(_cursor, "temperatureInCelsius");
                    // The note and media columns come from the same view row, so one ExportRow
                    // carries the reading and its note fields together.
                    final int _cursorIndexOfNoteText = CursorUtil.getColumnIndex(_cursor, "noteText");
                    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndex(_cursor, "mediaName");
                    final int _cursorIndexOfMediaNameType = CursorUtil.getColumnIndex(_cursor, "mediaNameType");
                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndex(_cursor, "noteId");
                    // The frequency, load, ADC, device and tag columns use capitalised names, and
                    // these strings must be kept in step with the view's column names as spelled.
                    final int _cursorIndexOfTxHighFrequency = CursorUtil.getColumnIndex(_cursor, "TxHighFrequency");
                    final int _cursorIndexOfRxHighFrequency = CursorUtil.getColumnIndex(_cursor, "RxHighFrequency");
                    final int _cursorIndexOfTxMediumFrequency = CursorUtil.getColumnIndex(_cursor, "TxMediumFrequency");
                    final int _cursorIndexOfRxMediumFrequency = CursorUtil.getColumnIndex(_cursor, "RxMediumFrequency");
                    final int _cursorIndexOfTxLowFrequency = CursorUtil.getColumnIndex(_cursor, "TxLowFrequency");
                    final int _cursorIndexOfRxLowFrequency = CursorUtil.getColumnIndex(_cursor, "RxLowFrequency");
                    final int _cursorIndexOfTxHighFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "TxHighFrequencyLoad");
                    final int _cursorIndexOfRxHighFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "RxHighFrequencyLoad");
                    final int _cursorIndexOfTxMediumFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "TxMediumFrequencyLoad");
                    final int _cursorIndexOfRxMediumFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "RxMediumFrequencyLoad");
                    final int _cursorIndexOfTxLowFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "TxLowFrequencyLoad");
                    final int _cursorIndexOfRxLowFrequencyLoad = CursorUtil.getColumnIndex(_cursor, "RxLowFrequencyLoad");
                    final int _cursorIndexOfTemperatureAdc = CursorUtil.getColumnIndex(_cursor, "TemperatureAdc");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(_cursor, "DeviceName");
                    final int _cursorIndexOfDeviceTimestamp = CursorUtil.getColumnIndex(_cursor, "DeviceTimestamp");
                    final int _cursorIndexOfTag1 = CursorUtil.getColumnIndex(_cursor, "Tag1");
                    final int _cursorIndexOfTag2 = CursorUtil.getColumnIndex(_cursor, "Tag2");
                    final int _cursorIndexOfTag3 = CursorUtil.getColumnIndex(_cursor, "Tag3");
                    final int _cursorIndexOfTag4 = CursorUtil.getColumnIndex(_cursor, "Tag4");
                    // Presizing the list to the cursor's row count means appending the rows never
                    // has to grow it.
                    final List<ExportRow> _result = new ArrayList<ExportRow>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // ends at once on an empty result.
                    while (_cursor.moveToNext()) {
                        final ExportRow _item;
                        // organisationId and timestamp are read as primitive longs without a null
                        // check, so the mapping treats them as always present; every other column
                        // may be NULL and maps to null.
                        final long _tmporganisationId;
                        _tmporganisationId = _cursor.getLong(_cursorIndexOforganisationId);
                        final Long _tmpMeasurementId;
                        // isNull is checked first because the Cursor getters return primitives,
                        // which cannot represent NULL; the same pattern repeats for each nullable
                        // column below.
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _tmpMeasurementId = null;
                        } else {
                            _tmpMeasurementId = _cursor.getLong(_cursorIndexOfMeasurementId);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        // ec, mc and ph each arrive as a value, a status string and a min and max
                        // bound, all nullable, so a value can be present without its bounds or the
                        // reverse.
                        final Float _tmpEcValue;
                        if (_cursor.isNull(_cursorIndexOfEcValue)) {
                            _tmpEcValue = null;
                        } else {
                            _tmpEcValue = _cursor.getFloat(_cursorIndexOfEcValue);
                        }
                        // The status is copied as stored text, and no mapping to a fixed set of
                        // values happens here.
                        final String _tmpEcStatus;
                        if (_cursor.isNull(_cursorIndexOfEcStatus)) {
                            _tmpEcStatus = null;
                        } else {
                            _tmpEcStatus = _cursor.getString(_cursorIndexOfEcStatus);
                        }
                        final Float _tmpEcMin;
                        if (_cursor.isNull(_cursorIndexOfEcMin)) {
                            _tmpEcMin = null;
                        } else {
                            _tmpEcMin = _cursor.getFloat(_cursorIndexOfEcMin);
                        }
                        final Float _tmpEcMax;
                        if (_cursor.isNull(_cursorIndexOfEcMax)) {
                            _tmpEcMax = null;
                        } else {
                            _tmpEcMax = _cursor.getFloat(_cursorIndexOfEcMax);
                        }
                        final Float _tmpMcValue;
                        if (_cursor.isNull(_cursorIndexOfMcValue)) {
                            _tmpMcValue = null;
                        } else {
                            _tmpMcValue = _cursor.getFloat(_cursorIndexOfMcValue);
                        }
                        final String _tmpMcStatus;
                        if (_cursor.isNull(_cursorIndexOfMcStatus)) {
                            _tmpMcStatus = null;
                        } else {
                            _tmpMcStatus = _cursor.getString(_cursorIndexOfMcStatus);
                        }
                        final Float _tmpMcMin;
                        if (_cursor.isNull(_cursorIndexOfMcMin)) {
                            _tmpMcMin = null;
                        } else {
                            _tmpMcMin = _cursor.getFloat(_cursorIndexOfMcMin);
                        }
                        final Float _tmpMcMax;
                        if (_cursor.isNull(_cursorIndexOfMcMax)) {
                            _tmpMcMax = null;
                        } else {
                            _tmpMcMax = _cursor.getFloat(_cursorIndexOfMcMax);
                        }
                        final Float _tmpPhValue;
                        if (_cursor.isNull(_cursorIndexOfPhValue)) {
                            _tmpPhValue = null;
                        } else {
                            _tmpPhValue = _cursor.getFloat(_cursorIndexOfPhValue);
                        }
                        final String _tmpPhStatus;
                        if (_cursor.isNull(_cursorIndexOfPhStatus)) {
                            _tmpPhStatus = null;
                        } else {
                            _tmpPhStatus = _cursor.getString(_cursorIndexOfPhStatus);
                        }
                        final Float _tmpPhMin;
                        if (_cursor.isNull(_cursorIndexOfPhMin)) {
                            _tmpPhMin = null;
                        } else {
                            _tmpPhMin = _cursor.getFloat(_cursorIndexOfPhMin);
                        }
                        final Float _tmpPhMax;
                        if (_cursor.isNull(_cursorIndexOfPhMax)) {
                            _tmpPhMax = null;
                        } else {
                            _tmpPhMax = _cursor.getFloat(_cursorIndexOfPhMax);
                        }
                        // Temperature is read as a Double while the ec, mc and ph fields are
                        // Floats, matching the types the ExportRow constructor takes in these
                        // positions.
                        final Double _tmpTemperatureInCelsius;
                        if (_cursor.isNull(_cursorIndexOfTemperatureInCelsius)) {
                            _tmpTemperatureInCelsius = null;
                        } else {
                            _tmpTemperatureInCelsius = _cursor.getDouble(_cursorIndexOfTemperatureInCelsius);
                        }
                        final String _tmpNoteText;
                        if (_cursor.isNull(_cursorIndexOfNoteText)) {
                            _tmpNoteText = null;
                        } else {
                            _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
                        }
                        // mediaName and mediaNameType are passed through as raw strings, and
                        // nothing here checks that both are set together.
                        final String _tmpMediaName;
                        if (_cursor.isNull(_cursorIndexOfMediaName)) {
                            _tmpMediaName = null;
                        } else {
                            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
                        }
                        final String _tmpMediaNameType;
                        if (_cursor.isNull(_cursorIndexOfMediaNameType)) {
                            _tmpMediaNameType = null;
                        } else {
                            _tmpMediaNameType = _cursor.getString(_cursorIndexOfMediaNameType);
                        }
                        // noteId is read apart from noteText, so a row can carry either one
                        // without the other.
                        final Long _tmpNoteId;
                        if (_cursor.isNull(_cursorIndexOfNoteId)) {
                            _tmpNoteId = null;
                        } else {
                            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        }
                        // The six frequency readings pair a Tx and an Rx value for the high,
                        // medium and low bands, each read with getInt into a nullable Integer.
                        final Integer _tmpTxHighFrequency;
                        if (_cursor.isNull(_cursorIndexOfTxHighFrequency)) {
                            _tmpTxHighFrequency = null;
                        } else {
                            _tmpTxHighFrequency = _cursor.getInt(_cursorIndexOfTxHighFrequency);
                        }
                        final Integer _tmpRxHighFrequency;
                        if (_cursor.isNull(_cursorIndexOfRxHighFrequency)) {
                            _tmpRxHighFrequency = null;
                        } else {
                            _tmpRxHighFrequency = _cursor.getInt(_cursorIndexOfRxHighFrequency);
                        }
                        final Integer _tmpTxMediumFrequency;
                        if (_cursor.isNull(_cursorIndexOfTxMediumFrequency)) {
                            _tmpTxMediumFrequency = null;
                        } else {
                            _tmpTxMediumFrequency = _cursor.getInt(_cursorIndexOfTxMediumFrequency);
                        }
                        final Integer _tmpRxMediumFrequency;
                        if (_cursor.isNull(_cursorIndexOfRxMediumFrequency)) {
                            _tmpRxMediumFrequency = null;
                        } else {
                            _tmpRxMediumFrequency = _cursor.getInt(_cursorIndexOfRxMediumFrequency);
                        }
                        final Integer _tmpTxLowFrequency;
                        if (_cursor.isNull(_cursorIndexOfTxLowFrequency)) {
                            _tmpTxLowFrequency = null;
                        } else {
                            _tmpTxLowFrequency = _cursor.getInt(_cursorIndexOfTxLowFrequency);
                        }
                        final Integer _tmpRxLowFrequency;
                        if (_cursor.isNull(_cursorIndexOfRxLowFrequency)) {
                            _tmpRxLowFrequency = null;
                        } else {
                            _tmpRxLowFrequency = _cursor.getInt(_cursorIndexOfRxLowFrequency);
                        }
                        // The load readings follow the same Tx/Rx and high, medium, low layout as
                        // the frequency readings, in the same order.
                        final Integer _tmpTxHighFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfTxHighFrequencyLoad)) {
                            _tmpTxHighFrequencyLoad = null;
                        } else {
                            _tmpTxHighFrequencyLoad = _cursor.getInt(_cursorIndexOfTxHighFrequencyLoad);
                        }
                        final Integer _tmpRxHighFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfRxHighFrequencyLoad)) {
                            _tmpRxHighFrequencyLoad = null;
                        } else {
                            _tmpRxHighFrequencyLoad = _cursor.getInt(_cursorIndexOfRxHighFrequencyLoad);
                        }
                        final Integer _tmpTxMediumFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfTxMediumFrequencyLoad)) {
                            _tmpTxMediumFrequencyLoad = null;
                        } else {
                            _tmpTxMediumFrequencyLoad = _cursor.getInt(_cursorIndexOfTxMediumFrequencyLoad);
                        }
                        final Integer _tmpRxMediumFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfRxMediumFrequencyLoad)) {
                            _tmpRxMediumFrequencyLoad = null;
                        } else {
                            _tmpRxMediumFrequencyLoad = _cursor.getInt(_cursorIndexOfRxMediumFrequencyLoad);
                        }
                        final Integer _tmpTxLowFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfTxLowFrequencyLoad)) {
                            _tmpTxLowFrequencyLoad = null;
                        } else {
                            _tmpTxLowFrequencyLoad = _cursor.getInt(_cursorIndexOfTxLowFrequencyLoad);
                        }
                        final Integer _tmpRxLowFrequencyLoad;
                        if (_cursor.isNull(_cursorIndexOfRxLowFrequencyLoad)) {
                            _tmpRxLowFrequencyLoad = null;
                        } else {
                            _tmpRxLowFrequencyLoad = _cursor.getInt(_cursorIndexOfRxLowFrequencyLoad);
                        }
                        // TemperatureAdc is an integer kept alongside temperatureInCelsius; the
                        // two are read on their own and neither is derived from the other here.
                        final Integer _tmpTemperatureAdc;
                        if (_cursor.isNull(_cursorIndexOfTemperatureAdc)) {
                            _tmpTemperatureAdc = null;
                        } else {
                            _tmpTemperatureAdc = _cursor.getInt(_cursorIndexOfTemperatureAdc);
                        }
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        // DeviceTimestamp is a nullable Long separate from the non-null timestamp
                        // column, and only the latter drives the sort order.
                        final Long _tmpDeviceTimestamp;
                        if (_cursor.isNull(_cursorIndexOfDeviceTimestamp)) {
                            _tmpDeviceTimestamp = null;
                        } else {
                            _tmpDeviceTimestamp = _cursor.getLong(_cursorIndexOfDeviceTimestamp);
                        }
                        // The four tags are independent nullable strings, and an absent tag stays
                        // null rather than becoming an empty string.
                        final String _tmpTag1;
                        if (_cursor.isNull(_cursorIndexOfTag1)) {
                            _tmpTag1 = null;
                        } else {
                            _tmpTag1 = _cursor.getString(_cursorIndexOfTag1);
                        }
                        final String _tmpTag2;
                        if (_cursor.isNull(_cursorIndexOfTag2)) {
                            _tmpTag2 = null;
                        } else {
                            _tmpTag2 = _cursor.getString(_cursorIndexOfTag2);
                        }
                        final String _tmpTag3;
                        if (_cursor.isNull(_cursorIndexOfTag3)) {
                            _tmpTag3 = null;
                        } else {
                            _tmpTag3 = _cursor.getString(_cursorIndexOfTag3);
                        }
                        final String _tmpTag4;
                        if (_cursor.isNull(_cursorIndexOfTag4)) {
                            _tmpTag4 = null;
                        } else {
                            _tmpTag4 = _cursor.getString(_cursorIndexOfTag4);
                        }
                        // ExportRow is built positionally from 39 values, and several neighbours
                        // share a type, such as ecMin and ecMax, so swapping two of them still
                        // compiles but fills the wrong fields.
                        _item = new ExportRow(_tmporganisationId,_tmpMeasurementId,_tmpTimestamp,_tmpEcValue,_tmpEcStatus,_tmpEcMin,_tmpEcMax,_tmpMcValue,_tmpMcStatus,_tmpMcMin,_tmpMcMax,_tmpPhValue,_tmpPhStatus,_tmpPhMin,_tmpPhMax,_tmpTemperatureInCelsius,_tmpNoteText,_tmpMediaName,_tmpMediaNameType,_tmpNoteId,_tmpTxHighFrequency,_tmpRxHighFrequency,_tmpTxMediumFrequency,_tmpRxMediumFrequency,_tmpTxLowFrequency,_tmpRxLowFrequency,_tmpTxHighFrequencyLoad,_tmpRxHighFrequencyLoad,_tmpTxMediumFrequencyLoad,_tmpRxMediumFrequencyLoad,_tmpTxLowFrequencyLoad,_tmpRxLowFrequencyLoad,_tmpTemperatureAdc,_tmpDeviceName,_tmpDeviceTimestamp,_tmpTag1,_tmpTag2,_tmpTag3,_tmpTag4);
                        // Rows are appended in cursor order, so the list keeps the ascending
                        // timestamp order set by the SQL.
                        _result.add(_item);
                    }
                    // An empty cursor yields an empty list, which still reaches the subscriber as
                    // a success value.
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the statement stays acquired so that
                    // a later subscription can execute it again.
                    _cursor.close();
                }
            }

            // releases the query once the callable is collected
            @Override
            protected void finalize() {
                // Returning the statement to Room's pool depends on garbage collection of this
                // callable, so it happens at no fixed time after the Maybe finishes.
                _statement.release();
            }
        });
    }

    /**
     * Static helper that returns an immutable empty List; adding to it throws
     * UnsupportedOperationException.
     */
    public static  List emptyList() {
        return Collections.emptyList();
    }
}
