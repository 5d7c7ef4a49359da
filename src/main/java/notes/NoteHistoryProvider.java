/*
 * Contract turning a NoteRequest into a stream of GalleryImageCollection results.
 */
package notes;

import io.reactivex.Flowable;

import app.gallery.model.GalleryImageCollection;
import noterequests.NoteRequest;

public interface NoteHistoryProvider {

    Flowable<GalleryImageCollection> execute(NoteRequest request);
}
