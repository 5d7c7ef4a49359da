package notes;

import io.reactivex.Flowable;

import app.note.request.NoteHistoryRequest;

public interface NoteHistoryProvider {

    Flowable observeHistory(NoteHistoryRequest request);
}
