/*
 * Contract for writing, reading and deleting measurement-to-note links, each deferred behind an Rx
 * type.
 */
package app.database.dao;

import app.entity.MeasurementNoteEntity;

public interface MeasurementNoteDao {

    io.reactivex.Completable upsertNote(MeasurementNoteEntity note);

    io.reactivex.Maybe observeNotesForMeasurement(long measurementEntityId);

    io.reactivex.Completable deleteByNoteId(long noteId);
}
