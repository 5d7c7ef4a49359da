package app.database.dao;

import app.entity.NoteMediaEntity;
import app.entity.NoteMediaTypeEntity;
import app.gallery.model.GalleryImageItem;

import com.zennotec.gaea.data.schema.entity.MediaType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NoteMediaDao {
    /** The note's images of type that are not deleted. */
    List<GalleryImageItem> getByNote(long noteId, MediaType type);

    /** Writes each image under its id, a new row when it has none. */
    Completable insert(NoteMediaEntity... media);

    Single<NoteMediaTypeEntity> getMediaType(MediaType type);
}
