/*
 * Contract taking a NoteDeleteRequest and returning a Completable.
 */
package notes;

import io.reactivex.Completable;

import app.request2.NoteDeleteRequest;

public interface NoteLookup {

    Completable find(NoteDeleteRequest request);
}
