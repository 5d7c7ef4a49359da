package notes;

import F7.m_2;

import F7.f_2;

import app.note.request.NoteHistoryRequest;

import app.note.request.NoteIdCriteria;

import app.history.HistoryQuery;

import app.data.DataMapper;

import app.gallery.model.GalleryImageRepository;

import u8.l_2;

public final class NoteHistoryProviderImpl implements NoteHistoryProvider {

    private final DataMapper historyRepository;
    private final GalleryImageRepository noteRepository;

    public NoteHistoryProviderImpl(DataMapper historyRepository, GalleryImageRepository noteRepository) {
        l_2.f(historyRepository, "historyRepository");
        l_2.f(noteRepository, "noteRepository");
        this.historyRepository = historyRepository;
        this.noteRepository = noteRepository;
    }

    @Override
    public f_2 observeHistory(NoteHistoryRequest request) {
        l_2.f(request, "request");

        return historyRepository.fetchByUser(new HistoryQuery(request.getNoteId()))
                .X((value) -> findNotesFor(this, (Long) value));
    }

    private static final m_2 findNotesFor(NoteHistoryProviderImpl provider, Long it) {
        l_2.f(provider, "this$0");
        l_2.f(it, "it");

        return provider.noteRepository.findByCriteria(new NoteIdCriteria(it));
    }
}
