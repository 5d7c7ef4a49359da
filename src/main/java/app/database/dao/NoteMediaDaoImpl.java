package app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room access to the `note_media` table. */
public final class NoteMediaDaoImpl implements NoteMediaDao {
    private final RoomDatabase database;

    public NoteMediaDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }
}
