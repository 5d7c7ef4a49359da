/*
 * Contract for fetching one note's gallery collection as a Maybe.
 */
package notes;

import io.reactivex.Maybe;

import app.request2.NoteFetchRequest;

public interface NoteListing {

    Maybe<app.gallery.model.GalleryImageCollection> listNotes(NoteFetchRequest request);
}
