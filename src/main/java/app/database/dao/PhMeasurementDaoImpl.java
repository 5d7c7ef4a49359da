/*
 * Implements the empty measurement DAO by keeping the Room database. It runs no queries, and its
 * static helper returns an immutable empty list.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `ph_measurement` table. */
public final class PhMeasurementDaoImpl implements PhMeasurementDao {
    private final RoomDatabase database;

    public PhMeasurementDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
