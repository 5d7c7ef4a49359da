package app.database.dao;

import F7.p_2;
import F7.y_2;

import app.entity.CurrentRangeEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.h_2;
import app.database.o_2;

public final class CurrentRangeStore implements CurrentRangeSource {
    private final RoomDatabase database;
    private final h_2 rangeInsertAdapter;
    public CurrentRangeStore(RoomDatabase database) {
        this.database = database;
        rangeInsertAdapter = new h_2(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `current_range` (`_id`,`device_id`,`range_value_type_id`,`min_value`,`max_value`) VALUES (?,?,?,?,?)";
            }
            @Override
            protected void i(t0.k_2 statement, Object entity) {
                bindEntity(statement, (CurrentRangeEntity) entity);
            }
            protected void bindEntity(t0.k_2 statement, CurrentRangeEntity range) {
                if (range.getId() == null) {
                    statement.e0(1);
                } else {
                    statement.E(1, range.getId());
                }
                statement.E(2, range.getDeviceId());
                statement.E(3, range.getRangeValueTypeId());
                statement.u(4, range.getMinValue());
                statement.u(5, range.getMaxValue());
            }
        };
    }

    @Override
    public y_2 saveRange(final CurrentRangeEntity range) {
        return y_2.H(new Callable<Long>() {
            @Override
            public Long call() {
                database.e();
                try {
                    long result = rangeInsertAdapter.l(range);
                    database.E();
                    return result;
                } finally {
                    database.i();
                }
            }
        });
    }

    @Override
    public F7.k_2 getRange(final long deviceId,
            final long rangeValueTypeId) {
        final o_2 query = o_2.d("SELECT * from current_range where device_id = ? and range_value_type_id = ?", 2);
        query.E(1, deviceId);
        query.E(2, rangeValueTypeId);
        return F7.k_2.A(new Callable<CurrentRangeEntity>() {
            @Override
            public CurrentRangeEntity call() {
                final Cursor cursor = r0.b_2.b(database, query, false, null);
                try {
                    final int id = r0.a_2.e(cursor, "_id");
                    final int deviceId = r0.a_2.e(cursor, "device_id");
                    final int rangeValueTypeId = r0.a_2.e(cursor, "range_value_type_id");
                    final int minValue = r0.a_2.e(cursor, "min_value");
                    final int maxValue = r0.a_2.e(cursor, "max_value");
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
                query.z();
            }
        });
    }

    @Override
    public p_2 observeRange(final long deviceId,
            final long rangeValueTypeId) {
        final o_2 query = o_2.d("SELECT * from current_range where device_id = ? and range_value_type_id = ?", 2);
        query.E(1, deviceId);
        query.E(2, rangeValueTypeId);
        return androidx.room.h_2.c(database, false, new String[] {"current_range"}, new Callable<CurrentRangeEntity>() {
            @Override
            public CurrentRangeEntity call() {
                final Cursor cursor = r0.b_2.b(database, query, false, null);
                try {
                    final int id = r0.a_2.e(cursor, "_id");
                    final int deviceId = r0.a_2.e(cursor, "device_id");
                    final int rangeValueTypeId = r0.a_2.e(cursor, "range_value_type_id");
                    final int minValue = r0.a_2.e(cursor, "min_value");
                    final int maxValue = r0.a_2.e(cursor, "max_value");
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
                query.z();
            }
        });
    }

    public static List noRanges() {
        return Collections.emptyList();
    }
}
