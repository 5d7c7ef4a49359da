package notes;

import F7.k_2;

import app.note.request.NoteFetchRequest;

public interface NoteListing {

    k_2 listNotes(NoteFetchRequest request);
}
