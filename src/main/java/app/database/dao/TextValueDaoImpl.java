package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `text_value` table. */
public final class TextValueDaoImpl implements TextValueDao {
    private final RoomDatabase database;

    public TextValueDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
