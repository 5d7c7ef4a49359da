package notes;

import F7.y_2;

import app.note.image.NoteState;

public interface NoteSavingUseCase {

    y_2 saveNote(NoteState note);
}
