/*
 * Reads and writes note media rows through a Room database with SQL written out by hand. Media
 * types live in note_media_type and are matched by the MediaType constant's name, both when
 * listing a note's images and when looking up a type's id. getByNote queries at once on the
 * caller's thread and returns a plain list. insert and getMediaType defer their work until they
 * are subscribed.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.NoteMediaEntity;
import app.entity.NoteMediaTypeEntity;
import app.gallery.model.GalleryImageItem;

import com.zennotec.gaea.data.schema.entity.MediaType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;

import java.util.Collections;
import java.util.List;

/** Room access to the `note_media` table. */
public final class NoteMediaDaoImpl implements NoteMediaDao {
    private final RoomDatabase database;

    public NoteMediaDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<GalleryImageItem> getByNote(long noteId, MediaType type) {
        List<GalleryImageItem> images = new ArrayList<>();
        // The join lets callers filter by type name rather than type id. Only rows whose deleted
        // flag is 0 come back, so the deleted value mapped below is always false.
        try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT m._id, m.reference, m.deleted FROM note_media AS m "
                + "JOIN note_media_type AS t ON m.media_type_id = t._id WHERE m.note_id = ? AND t.type = ? AND m.deleted = 0",
                new Object[]{noteId, type.name()}))) {
            while (cursor.moveToNext()) {
                images.add(new GalleryImageItem(cursor.getLong(0), cursor.getString(1), cursor.getInt(2) != 0));
            }
        }
        return images;
    }

    @Override
    public Completable insert(NoteMediaEntity... media) {
        // Every item is written in one transaction, so a failure on any item rolls back the ones
        // before it. An empty array writes nothing.
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            for (NoteMediaEntity item : media) {
                // OR REPLACE: a row that clashes on a key is replaced instead of failing the
                // insert.
                try (SupportSQLiteStatement statement = database.compileStatement(
                        "INSERT OR REPLACE INTO note_media (_id, note_id, media_type_id, reference, deleted) VALUES (?, ?, ?, ?, ?)")) {
                    SimpleSQLiteQuery.bind(statement, new Object[]{item.getId(), item.getNoteId(), item.getMediaTypeId(), item.getReference(),
                            item.isDeleted() ? 1 : 0});
                    statement.executeInsert();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }));
    }

    @Override
    public Single<NoteMediaTypeEntity> getMediaType(MediaType type) {
        return Single.fromCallable(() -> {
            try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT _id FROM note_media_type WHERE type = ?",
                    new Object[]{type.name()}))) {
                // An unknown type fails the Single with IllegalStateException instead of emitting
                // nothing.
                if (!cursor.moveToFirst()) {
                    throw new IllegalStateException("No note media type " + type);
                }
                // Only the id is read; the type comes from the argument, which the matched row was
                // selected by.
                return new NoteMediaTypeEntity(cursor.getLong(0), type);
            }
        });
    }

    /**
     * Returns an immutable empty raw list, unrelated to any table.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
