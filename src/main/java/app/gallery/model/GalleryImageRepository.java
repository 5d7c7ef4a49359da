/*
 * Reactive data-access contract for gallery images, keyed by id, user, save request, id criteria,
 * spec or a list of ids. Results come as Completable, Single, Maybe or a stream of paging data.
 */
package app.gallery.model;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.Single;

import app.note.request.NoteIdCriteria;
import app.note.request.NoteSaveRequest;
import app.notes.NotesByUserSpec;

import model.User;

import java.util.List;

public interface GalleryImageRepository {

    Completable findById(long imageId);

    Completable findByQuery(User user);

    Single<Long> findByFilter(NoteSaveRequest filter);

    /**
     * A Maybe can complete empty, so an unmatched criteria is not an error.
     */
    Maybe<GalleryImageCollection> findByCriteria(NoteIdCriteria criteria);

    /**
     * Emits successive pages of labels as paging data rather than a single list.
     */
    Flowable<androidx.paging.PagingData<GalleryImageLabel>> findBySpec(NotesByUserSpec spec);

    Completable findAll(List<Long> items);

}
