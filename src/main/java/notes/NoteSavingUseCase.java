/*
 * Contract saving a NoteState and emitting the resulting Long.
 */
package notes;

import io.reactivex.Single;

import app.note.image.NoteState;

public interface NoteSavingUseCase {

    Single<Long> saveNote(NoteState note);
}
