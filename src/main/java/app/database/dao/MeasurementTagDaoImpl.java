/*
 * Keeps the RoomDatabase it is constructed with but never queries it; its only behaviour is a
 * static helper returning the immutable empty list from Collections.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `measurement_tag` table. */
public final class MeasurementTagDaoImpl implements MeasurementTagDao {
    private final RoomDatabase database;

    public MeasurementTagDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
