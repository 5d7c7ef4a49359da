/*
 * Keeps the RoomDatabase passed to it; the static emptyList hands back Java's shared immutable
 * empty list without touching any instance.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `coefficient` table. */
public final class CoefficientDaoImpl implements CoefficientDao {
    private final RoomDatabase database;

    public CoefficientDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
