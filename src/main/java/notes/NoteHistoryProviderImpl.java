/*
 * Turns a note request into a stream of gallery collections. The history repository is queried
 * with the request's note id, its Long emissions are de-duplicated, and each one is looked up in
 * the gallery repository through NoteIdCriteria.
 */
package notes;

import io.reactivex.MaybeSource;

import io.reactivex.Flowable;

import noterequests.NoteRequest;

import app.note.request.NoteIdCriteria;

import historyrequest.UserRequest;

import app.data.DataMapper;

import app.gallery.model.GalleryImageRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NoteHistoryProviderImpl implements NoteHistoryProvider {

    private final DataMapper historyRepository;
    private final GalleryImageRepository noteRepository;

    public NoteHistoryProviderImpl(DataMapper historyRepository, GalleryImageRepository noteRepository) {
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        this.historyRepository = historyRepository;
        this.noteRepository = noteRepository;
    }

    @Override
    public Flowable execute(NoteRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // distinctUntilChanged drops only consecutive repeats, so ids 5, 5, 7, 5 pass as 5, 7, 5.
        // flatMapMaybe merges the lookups, so results may arrive in completion order, and a lookup
        // that completes empty adds nothing.
        return historyRepository.fetchByUser(new UserRequest(request.getNoteId()))
                .distinctUntilChanged()
                .flatMapMaybe((value) -> findNotesFor(this, (Long) value));
    }

    private static final MaybeSource findNotesFor(NoteHistoryProviderImpl provider, Long it) {
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        return provider.noteRepository.findByCriteria(new NoteIdCriteria(it));
    }
}
