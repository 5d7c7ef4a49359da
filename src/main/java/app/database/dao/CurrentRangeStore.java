/*
 * Stores and reads per-device min/max ranges in the current_range table, keyed by a device id and
 * a range value type id. Writes go through one insert adapter built in the constructor, and each
 * write runs in a transaction when the returned Single is subscribed. Reads come in two forms over
 * the same SELECT: a one-shot Maybe, and an Observable that reruns the query whenever Room reports
 * a change to current_range. In both, the query is acquired and bound when the method is called,
 * but the cursor is only opened on each subscription.
 */
package app.database.dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.entity.CurrentRangeEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

public final class CurrentRangeStore implements CurrentRangeSource {
    private final RoomDatabase database;
    /**
     * Built once per store and holding an INSERT OR REPLACE statement, so saving a range that
     * conflicts with an existing row's uniqueness constraint deletes that row and writes the new
     * one.
     */
    private final EntityInsertionAdapter rangeInsertAdapter;
    public CurrentRangeStore(RoomDatabase database) {
        this.database = database;
        rangeInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `current_range` (`_id`,`device_id`,`range_value_type_id`,`min_value`,`max_value`) VALUES (?,?,?,?,?)";
            }
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (CurrentRangeEntity) entity);
            }
            protected void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, CurrentRangeEntity range) {
                // A null id binds SQL NULL to _id, so the caller supplies no key; the other values
                // bind by their 1-based position in the column list.
                if (range.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, range.getId());
                }
                statement.bindLong(2, range.getDeviceId());
                statement.bindLong(3, range.getTypeId());
                // min and max are bound as doubles here but read back with getFloat in getRange
                // and observeRange.
                statement.bindDouble(4, range.getMin());
                statement.bindDouble(5, range.getMax());
            }
        };
    }

    @Override
    public Single saveRange(final CurrentRangeEntity range) {
        // Nothing runs until subscription; each subscriber performs its own insert, and the Single
        // emits the row id from insertAndReturnId.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    long result = rangeInsertAdapter.insertAndReturnId(range);
                    // Marking success before endTransaction commits the insert; if
                    // insertAndReturnId throws, the finally block ends the transaction unmarked,
                    // which rolls it back, and the error reaches the subscriber.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public io.reactivex.Maybe getRange(final long deviceId,
            final long rangeValueTypeId) {
        // Taken from Room's shared query pool with two argument slots; it is bound once here and
        // reused by every subscription, so it must stay unreleased while the callable can still
        // run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from current_range where device_id = ? and range_value_type_id = ?", 2);
        query.bindLong(1, deviceId);
        query.bindLong(2, rangeValueTypeId);
        return io.reactivex.Maybe.fromCallable(new Callable<CurrentRangeEntity>() {
            @Override
            public CurrentRangeEntity call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    final int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    final int deviceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    final int rangeValueTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "range_value_type_id");
                    final int minValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_value");
                    final int maxValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "max_value");
                    final CurrentRangeEntity value;
                    // Only the first matching row is read; if several rows share the device and
                    // type ids, the rest are ignored.
                    if (cursor.moveToFirst()) {
                        final Long longId;
                        if (cursor.isNull(id)) {
                            longId = null;
                        } else {
                            longId = cursor.getLong(id);
                        }
                        final long tmpId = cursor.getLong(deviceId);
                        final long tmpTypeId = cursor.getLong(rangeValueTypeId);
                        final float tmpMin = cursor.getFloat(minValue);
                        final float tmpMax = cursor.getFloat(maxValue);
                        value = new CurrentRangeEntity(longId, tmpId, tmpTypeId, tmpMin, tmpMax);
                    } else {
                        // Returning null makes Maybe.fromCallable complete empty instead of
                        // emitting, so a missing range arrives as completion without a value.
                        value = null;
                    }
                    return value;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing in finalize returns the query to the pool only once the callable is
                // garbage collected, which keeps it valid for repeated subscriptions.
                query.release();
            }
        });
    }

    @Override
    public Observable observeRange(final long deviceId,
            final long rangeValueTypeId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from current_range where device_id = ? and range_value_type_id = ?", 2);
        query.bindLong(1, deviceId);
        query.bindLong(2, rangeValueTypeId);
        // Room reruns this callable each time current_range is invalidated; a null result, when no
        // row matches, produces no emission rather than a null item.
        return androidx.room.RxRoom.createObservable(database, false, new String[] {"current_range"}, new Callable<CurrentRangeEntity>() {
            @Override
            public CurrentRangeEntity call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    final int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    final int deviceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    final int rangeValueTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "range_value_type_id");
                    final int minValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "min_value");
                    final int maxValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "max_value");
                    final CurrentRangeEntity value;
                    if (cursor.moveToFirst()) {
                        final Long longId;
                        if (cursor.isNull(id)) {
                            longId = null;
                        } else {
                            longId = cursor.getLong(id);
                        }
                        final long tmpId = cursor.getLong(deviceId);
                        final long tmpTypeId = cursor.getLong(rangeValueTypeId);
                        final float tmpMin = cursor.getFloat(minValue);
                        final float tmpMax = cursor.getFloat(maxValue);
                        value = new CurrentRangeEntity(longId, tmpId, tmpTypeId, tmpMin, tmpMax);
                    } else {
                        value = null;
                    }
                    return value;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List noRanges() {
        return Collections.emptyList();
    }
}
