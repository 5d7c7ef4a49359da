package notes;

import F7.a_2;

import app.note.request.NoteDeleteRequest;

public interface NoteLookup {

    a_2 find(NoteDeleteRequest request);
}
