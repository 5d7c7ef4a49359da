package notes;

import F7.k_2;

import app.note.request.NoteFetchRequest;

import app.note.request.NoteIdCriteria;

import app.gallery.model.GalleryImageRepository;

import u8.l_2;

public final class NoteListingImpl implements NoteListing {

    private final GalleryImageRepository noteRepository;

    public NoteListingImpl(GalleryImageRepository noteRepository) {
        l_2.f(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public k_2 listNotes(NoteFetchRequest request) {
        l_2.f(request, "request");

        return noteRepository.findByCriteria(new NoteIdCriteria(request.getNoteId()));
    }
}
