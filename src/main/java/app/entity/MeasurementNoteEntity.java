/*
 * Immutable join record that pairs a measurement id with a note id under a nullable row id. Value
 * equality covers all three fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

// Links a measurement to a note
public final class MeasurementNoteEntity {

    private final Long id;
    private final long measurementId;
    private final long noteId;


    public MeasurementNoteEntity(Long id, long measurementId, long noteId) {
        this.id = id;
        this.measurementId = measurementId;
        this.noteId = noteId;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    public final long getNoteId() {
        return this.noteId;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MeasurementNoteEntity)) {
            return false;
        } else {
            MeasurementNoteEntity entity = (MeasurementNoteEntity)o;
            // A null id equals only another null id. Two unsaved links with the same measurement
            // and note ids compare equal, while a saved link and an unsaved link never do.
            if(!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if(this.measurementId != entity.measurementId) {
                return false;
            } else if(this.noteId != entity.noteId) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Folds in field order. For a null id, measurementId 1 and noteId 2, the result is
        // (0*31+1)*31+2 = 33.
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.measurementId);
        result = result * 31 + Long.hashCode(this.noteId);
        return result;
    }

    public String toString() {
        return "MeasurementNoteEntity(id=" + this.id + ", measurementId=" + this.measurementId + ", noteId=" + this.noteId + ")";
    }
}
