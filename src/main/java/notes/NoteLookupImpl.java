/*
 * Hands the note id from a NoteDeleteRequest to the gallery repository's findById and returns that
 * Completable unchanged.
 */
package notes;

import app.gallery.model.GalleryImageRepository;

import io.reactivex.Completable;

import app.request2.NoteDeleteRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NoteLookupImpl implements NoteLookup {

    private final GalleryImageRepository noteRepository;

    public NoteLookupImpl(GalleryImageRepository noteRepository) {
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public Completable find(NoteDeleteRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // Only the note id is read from the request; nothing else on it is used.
        return noteRepository.findById(request.getNoteId());
    }
}
