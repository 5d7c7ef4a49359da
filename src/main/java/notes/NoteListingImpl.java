/*
 * Fetches the gallery collection for a note by wrapping the request's note id in NoteIdCriteria
 * and delegating to the gallery repository's criteria search.
 */
package notes;

import io.reactivex.Maybe;

import app.request2.NoteFetchRequest;

import app.note.request.NoteIdCriteria;

import app.gallery.model.GalleryImageRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListingImpl implements NoteListing {

    private final GalleryImageRepository noteRepository;

    public NoteListingImpl(GalleryImageRepository noteRepository) {
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public Maybe listNotes(NoteFetchRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // This is the same criteria lookup that NoteHistoryProviderImpl applies to each history
        // id, done here once.
        return noteRepository.findByCriteria(new NoteIdCriteria(request.getNoteId()));
    }
}
