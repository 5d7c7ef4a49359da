/*
 * Implements the empty ranged-value DAO by keeping the Room database. It runs no queries, and its
 * helper returns an immutable empty list.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `ranged_value` table. */
public final class RangedValueDaoImpl implements RangedValueDao {
    private final RoomDatabase database;

    public RangedValueDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
