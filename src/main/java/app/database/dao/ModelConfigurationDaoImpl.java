/*
 * Holds the Room database passed to its constructor but runs no queries. Its one static helper
 * returns an immutable empty raw list.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `model_configuration` table. */
public final class ModelConfigurationDaoImpl implements ModelConfigurationDao {
    private final RoomDatabase database;

    public ModelConfigurationDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
