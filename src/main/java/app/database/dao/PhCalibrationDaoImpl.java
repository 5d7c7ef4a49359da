/*
 * Implements the empty calibration DAO by keeping the Room database. It runs no queries, and its
 * static helper returns an immutable empty list.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `ph_calibration` table. */
public final class PhCalibrationDaoImpl implements PhCalibrationDao {
    private final RoomDatabase database;

    public PhCalibrationDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
