package notes;

import F7.f_2;

import app.note.request.NoteHistoryRequest;

public interface NoteHistoryProvider {

    f_2 observeHistory(NoteHistoryRequest request);
}
