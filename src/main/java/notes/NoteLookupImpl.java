package notes;

import app.gallery.model.GalleryImageRepository;

import F7.a_2;

import app.note.request.NoteDeleteRequest;

import u8.l_2;

public final class NoteLookupImpl implements NoteLookup {

    private final GalleryImageRepository noteRepository;

    public NoteLookupImpl(GalleryImageRepository noteRepository) {
        l_2.f(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public a_2 find(NoteDeleteRequest request) {
        l_2.f(request, "request");

        return noteRepository.findById(request.getNoteId());
    }
}
