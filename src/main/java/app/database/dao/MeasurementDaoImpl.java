/*
 * Stores and reads measurements spread over four Room tables. measurement holds the header row
 * (device, corrected time, deleted flag) and pulse_measurement the raw readings. ranged_value
 * holds values with optional min and max, a type and a status, and measurement_tag up to four text
 * fields. Each insert runs an INSERT OR REPLACE adapter in its own transaction and returns a row
 * id. Reads assemble CompositePulseMeasurementEntity objects through queryComposites, which
 * fetches each header's pulse row, ranged values and tag. Deletion only sets deleted to 1.
 * Reactive methods work only when subscribed, and the queries they hold are released by finalize,
 * not after one run.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CompositePulseMeasurementEntity;
import app.entity.MeasurementEntity;
import app.entity.PulseMeasurementEntity;
import app.entity.RangedValueEntity;
import app.entity.TagEntity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class MeasurementDaoImpl implements MeasurementDao {
    /**
     * The tables that getMeasurementPage's observable watches: a committed write to any of them
     * makes Room re-run the query and emit again.
     */
    private static final String[] TABLES = {"measurement", "pulse_measurement", "ranged_value", "measurement_tag"};

    private final RoomDatabase database;

    private final EntityInsertionAdapter<MeasurementEntity> insertionAdapterOfMeasurementEntity;

    private final EntityInsertionAdapter<PulseMeasurementEntity> insertionAdapterOfPulseMeasurementEntity;

    private final EntityInsertionAdapter<RangedValueEntity> insertionAdapterOfRangedValueEntity;

    private final EntityInsertionAdapter<TagEntity> insertionAdapterOfTagEntity;

    /**
     * One reusable compiled statement for the soft delete; acquire and release must pair, as
     * deleteMeasurement does.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteMeasurement;

    /**
     * Builds the four insertion adapters and the shared delete statement once per DAO. INSERT OR
     * REPLACE means a row that clashes on _id or another unique key is replaced, so the same
     * adapters serve both new rows and overwrites.
     */
    public MeasurementDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfMeasurementEntity = new EntityInsertionAdapter<MeasurementEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `measurement` (`_id`,`device_id`,`corrected_datetime`,`deleted`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MeasurementEntity value) {
                // A null id binds NULL instead of failing on unboxing.
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getDeviceId());
                statement.bindLong(3, value.getCorrectedDatetime());
                // Booleans are stored as 1 or 0, and queryComposites reads any nonzero value back
                // as true.
                statement.bindLong(4, value.isDeleted() ? 1 : 0);
            }
        };
        this.insertionAdapterOfPulseMeasurementEntity = new EntityInsertionAdapter<PulseMeasurementEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `pulse_measurement` (`_id`,`measurement_id`,`device_timestamp`,`model_global_id`,`temperature`,`stable_temperature`,`raw_tx_hf`,`raw_rx_hf`,`raw_tx_mf`,`raw_rx_mf`,`raw_tx_lf`,`raw_rx_lf`,`raw_tx_hf_load`,`raw_rx_hf_load`,`raw_tx_mf_load`,`raw_rx_mf_load`,`raw_tx_lf_load`,`raw_rx_lf_load`,`temperature_adc`,`volts`,`battery_percentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PulseMeasurementEntity value) {
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getMeasurementId());
                statement.bindLong(3, value.getDeviceTimestamp());
                // model_global_id is optional: null binds SQL NULL, which pulseOf maps back to
                // null.
                if (value.getModelGlobalId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getModelGlobalId());
                }
                // Temperature is written as a double, but pulseOf reads it with getFloat, so it
                // comes back at float precision.
                statement.bindDouble(5, value.getTemperature());
                statement.bindLong(6, value.isStable() ? 1 : 0);
                statement.bindLong(7, value.getRawTxHf());
                statement.bindLong(8, value.getRawRxHf());
                statement.bindLong(9, value.getRawTxMf());
                statement.bindLong(10, value.getRawRxMf());
                statement.bindLong(11, value.getRawTxLf());
                statement.bindLong(12, value.getRawRxLf());
                statement.bindLong(13, value.getRawTxHfLoad());
                statement.bindLong(14, value.getRawRxHfLoad());
                statement.bindLong(15, value.getRawTxMfLoad());
                statement.bindLong(16, value.getRawRxMfLoad());
                statement.bindLong(17, value.getRawTxLfLoad());
                statement.bindLong(18, value.getRawRxLfLoad());
                statement.bindLong(19, value.getTemperatureAdc());
                // volts and battery percentage are optional numbers widened to long; bindId turns
                // a null into SQL NULL.
                bindId(statement, 20, value.getVolts() == null ? null : value.getVolts().longValue());
                bindId(statement, 21, value.getBatteryPercentage() == null ? null : value.getBatteryPercentage().longValue());
            }
        };
        this.insertionAdapterOfRangedValueEntity = new EntityInsertionAdapter<RangedValueEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ranged_value` (`_id`,`measurement_id`,`value`,`min_value`,`max_value`,`type_id`,`status_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RangedValueEntity value) {
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getMeasurementId());
                statement.bindDouble(3, value.getValue());
                // min and max are optional bounds: each null becomes SQL NULL, and rangedValuesOf
                // reads it back as null.
                if (value.getMin() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, value.getMin());
                }
                if (value.getMax() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, value.getMax());
                }
                statement.bindLong(6, value.getTypeId());
                statement.bindLong(7, value.getStatusId());
            }
        };
        this.insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `measurement_tag` (`_id`,`measurement_id`,`field1`,`field2`,`field3`,`field4`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TagEntity value) {
                bindId(statement, 1, value.getId());
                statement.bindLong(2, value.getMeasurementId());
                // Field k goes to parameter k + 2: field1 binds ?3 and field4 binds ?6, matching
                // the column list above.
                String[] fields = {value.getField1(), value.getField2(), value.getField3(), value.getField4()};
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i] == null) {
                        statement.bindNull(3 + i);
                    } else {
                        statement.bindString(3 + i, fields[i]);
                    }
                }
            }
        };
        this.preparedStmtOfDeleteMeasurement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Soft delete: the row stays and is only flagged. latestOfDevice skips flagged
                // rows, while the lookups by _id or by device and timestamp do not filter on the
                // flag.
                return "UPDATE measurement SET deleted = 1 WHERE _id = ?";
            }
        };
    }

    /**
     * Static helper unrelated to the DAO's state: returns Java's shared immutable empty list.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Null-aware bind for boxed longs, used for ids and the two optional pulse columns.
     */
    private static void bindId(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Writes one measurement_tag row (insert or replace) in its own transaction and returns
     * nothing.
     */
    @Override
    public void updateMeasurement(TagEntity measurement) {
        // Room's guard against making this blocking call from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfTagEntity.insert(measurement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * When subscribed, looks up the measurement whose _id equals the argument; deleted rows are
     * still returned. The Maybe completes empty when no row matches or when the row has no
     * pulse_measurement row, because queryComposites drops such headers.
     */
    @Override
    public io.reactivex.Maybe observeMeasurements(long organisationId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM measurement WHERE _id = ?", 1);
        _statement.bindLong(1, organisationId);
        return io.reactivex.Maybe.fromCallable(new Callable<CompositePulseMeasurementEntity>() {
            @Override
            public CompositePulseMeasurementEntity call() {
                List<CompositePulseMeasurementEntity> rows = queryComposites(_statement);
                return rows.isEmpty() ? null : rows.get(0);
            }

            // The query is released only when the callable is collected, not after a run, so every
            // subscription to the same Maybe can execute it again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * When subscribed, marks deleted every note row whose _id is in the list. Each element is cast
     * to Long before binding, so it must be a Long, and a null element fails on unboxing.
     */
    @Override
    public io.reactivex.Completable insertMeasurementList(List pulseValues) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("UPDATE note SET deleted = 1 WHERE _id IN (");
                // One placeholder per id: three ids give "IN (?,?,?)", bound as ?1 to ?3.
                StringUtil.appendPlaceholders(_stringBuilder, pulseValues.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Object noteId : pulseValues) {
                    _stmt.bindLong(_argIndex++, (Long) noteId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Inserts or replaces one measurement header in a transaction and returns the id
     * insertAndReturnId reports. Child rows are found by a measurement_id equal to the header's
     * _id.
     */
    @Override
    public long insertMeasurementRecord(MeasurementEntity pulseValue) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapterOfMeasurementEntity.insertAndReturnId(pulseValue);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * When subscribed, reads the first measurement_tag row whose measurement_id equals the
     * argument, completing empty when there is none; unlike tagOf, it opens no transaction.
     */
    @Override
    public io.reactivex.Maybe observeMeasurementRecords(long organisationId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM measurement_tag WHERE measurement_id = ?", 1);
        _statement.bindLong(1, organisationId);
        return io.reactivex.Maybe.fromCallable(new Callable<TagEntity>() {
            @Override
            public TagEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? readTag(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous: finds a header of the given device that has a pulse row with the given device
     * timestamp, then assembles it; null when none matches. Without an ORDER BY, LIMIT 1 leaves
     * the choice unspecified when several match, and deleted headers are not excluded.
     */
    @Override
    public CompositePulseMeasurementEntity getMeasurementSummary(long organisationId, long measurementSeriesId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT m.* FROM measurement AS m INNER JOIN pulse_measurement AS pm ON pm.measurement_id = m._id WHERE m.device_id = ? AND pm.device_timestamp = ? LIMIT 1", 2);
        _statement.bindLong(1, organisationId);
        _statement.bindLong(2, measurementSeriesId);
        try {
            List<CompositePulseMeasurementEntity> rows = queryComposites(_statement);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            // Released here because the query runs once, inside this call.
            _statement.release();
        }
    }

    /**
     * Emits the newest non-deleted measurement whose device_id equals the argument, and emits
     * again whenever a table in TABLES changes; the true flag makes Room run each query in a
     * transaction.
     */
    @Override
    public Observable getMeasurementPage(long organisationId) {
        final RoomSQLiteQuery _statement = latestOfDevice(organisationId);
        return RxRoom.createObservable(database, true, TABLES, new Callable<CompositePulseMeasurementEntity>() {
            @Override
            public CompositePulseMeasurementEntity call() {
                List<CompositePulseMeasurementEntity> rows = queryComposites(_statement);
                return rows.isEmpty() ? null : rows.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts or replaces one ranged_value row in a transaction and returns its row id.
     */
    @Override
    public long insertOrganisation(RangedValueEntity organisation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapterOfRangedValueEntity.insertAndReturnId(organisation);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same pattern for one pulse_measurement row.
     */
    @Override
    public long insertMeasurementSeries(PulseMeasurementEntity pulseMeasurementEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapterOfPulseMeasurementEntity.insertAndReturnId(pulseMeasurementEntity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * One-shot form of getMeasurementPage: the same newest-measurement query, run when subscribed.
     * It completes empty if the device has no such row or if the newest has no pulse row.
     */
    @Override
    public io.reactivex.Maybe observeMeasurementSeries(long contactId) {
        final RoomSQLiteQuery _statement = latestOfDevice(contactId);
        return io.reactivex.Maybe.fromCallable(new Callable<CompositePulseMeasurementEntity>() {
            @Override
            public CompositePulseMeasurementEntity call() {
                List<CompositePulseMeasurementEntity> rows = queryComposites(_statement);
                return rows.isEmpty() ? null : rows.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * When subscribed, flags the measurement as deleted inside a transaction.
     */
    @Override
    public io.reactivex.Completable deleteMeasurement(long measurementId) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteMeasurement.acquire();
                _stmt.bindLong(1, measurementId);
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally returns the shared statement even when the update or the
                    // transaction fails, so later deletes can acquire it.
                    preparedStmtOfDeleteMeasurement.release(_stmt);
                }
                return null;
            }
        });
    }

    /**
     * Builds the newest-measurement query: deleted rows are excluded, and rows are ordered by
     * corrected_datetime and then _id, both descending, so of two rows with equal time the larger
     * _id wins. Only that one header is fetched, so if it lacks a pulse row the result is empty
     * even when older measurements have one.
     */
    private static RoomSQLiteQuery latestOfDevice(long deviceId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM measurement WHERE device_id = ? AND deleted = 0 ORDER BY corrected_datetime DESC, _id DESC LIMIT 1", 1);
        _statement.bindLong(1, deviceId);
        return _statement;
    }

    // Reads the measurement rows of the query with their pulse row, ranged values and tags, in one transaction
    private List<CompositePulseMeasurementEntity> queryComposites(RoomSQLiteQuery statement) {
        // The transaction keeps the headers and the child rows read for them consistent with each
        // other; the nested queries in pulseOf, rangedValuesOf and tagOf run inside it.
        database.beginTransaction();
        try {
            final List<CompositePulseMeasurementEntity> _result = new ArrayList<>();
            final Cursor _cursor = DBUtil.query(database, statement, false, null);
            try {
                // Column positions are looked up once before the loop; a missing column throws
                // instead of reading the wrong one.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                final int _cursorIndexOfCorrectedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "corrected_datetime");
                final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                while (_cursor.moveToNext()) {
                    final long _id = _cursor.getLong(_cursorIndexOfId);
                    final MeasurementEntity _measurement = new MeasurementEntity(_id, _cursor.getLong(_cursorIndexOfDeviceId),
                            _cursor.getLong(_cursorIndexOfCorrectedDatetime), _cursor.getInt(_cursorIndexOfDeleted) != 0);
                    // A header without a pulse row is skipped entirely, so the list can be shorter
                    // than the cursor. Each kept header costs three further queries, and results
                    // keep the outer query's order.
                    final PulseMeasurementEntity _pulse = pulseOf(_id);
                    if (_pulse != null) {
                        _result.add(new CompositePulseMeasurementEntity(_measurement, _pulse, rangedValuesOf(_id), tagOf(_id)));
                    }
                }
            } finally {
                _cursor.close();
            }
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the first pulse_measurement row of the measurement, or null; column positions are
     * looked up per call, since only one row is read.
     */
    private PulseMeasurementEntity pulseOf(long measurementId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pulse_measurement WHERE measurement_id = ?", 1);
        _statement.bindLong(1, measurementId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // The three nullable columns are checked with isNull, so SQL NULL becomes null and not
            // 0.
            final int volts = CursorUtil.getColumnIndexOrThrow(_cursor, "volts");
            final int battery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_percentage");
            final int model = CursorUtil.getColumnIndexOrThrow(_cursor, "model_global_id");
            return new PulseMeasurementEntity(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "_id")), measurementId,
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "device_timestamp")),
                    _cursor.isNull(model) ? null : _cursor.getString(model),
                    _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "temperature")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "stable_temperature")) != 0,
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_hf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_hf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_mf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_mf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_lf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_lf")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_hf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_hf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_mf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_mf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_tx_lf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "raw_rx_lf_load")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_adc")),
                    _cursor.isNull(volts) ? null : _cursor.getInt(volts),
                    _cursor.isNull(battery) ? null : _cursor.getInt(battery));
        } finally {
            _cursor.close();
            // Closing the cursor and releasing the query also happen on the early null return.
            _statement.release();
        }
    }

    /**
     * Returns every ranged value of the measurement in cursor order, as an empty list when there
     * are none and never null; value, min and max come back as floats.
     */
    private List<RangedValueEntity> rangedValuesOf(long measurementId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ranged_value WHERE measurement_id = ?", 1);
        _statement.bindLong(1, measurementId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final List<RangedValueEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new RangedValueEntity(_cursor.getLong(_cursorIndexOfId), measurementId, _cursor.getFloat(_cursorIndexOfValue),
                        _cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getFloat(_cursorIndexOfMin),
                        _cursor.isNull(_cursorIndexOfMax) ? null : _cursor.getFloat(_cursorIndexOfMax),
                        _cursor.getLong(_cursorIndexOfTypeId), _cursor.getLong(_cursorIndexOfStatusId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * First measurement_tag row of the measurement, or null; any further rows are ignored.
     */
    private TagEntity tagOf(long measurementId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM measurement_tag WHERE measurement_id = ?", 1);
        _statement.bindLong(1, measurementId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? readTag(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a TagEntity from the cursor's current row, so the caller must already have moved the
     * cursor onto a row.
     */
    private static TagEntity readTag(Cursor cursor) {
        final String[] fields = new String[4];
        for (int i = 0; i < fields.length; i++) {
            // Column names come from the loop index: i = 0 reads field1, and i = 3 reads field4.
            final int index = CursorUtil.getColumnIndexOrThrow(cursor, "field" + (i + 1));
            fields[i] = cursor.isNull(index) ? null : cursor.getString(index);
        }
        return new TagEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "_id")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id")), fields[0], fields[1], fields[2], fields[3]);
    }
}
