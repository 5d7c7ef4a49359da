package app.database.dao;

import app.entity.MeasurementNoteEntity;

public interface MeasurementNoteDao {

    F7.a_2 upsertNote(MeasurementNoteEntity note);

    F7.k_2 observeNotesForMeasurement(long measurementEntityId);

    F7.a_2 deleteByNoteId(long noteId);
}
