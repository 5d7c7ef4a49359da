/*
 * Immutable value naming one note to delete by id; two requests are equal exactly when their ids
 * match, and hashCode uses the same id.
 */
package app.request2;

public final class NoteDeleteRequest {
    private final long noteId;

    public NoteDeleteRequest(long noteId) {
        this.noteId = noteId;
    }

    public final long getNoteId() {
        return this.noteId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteDeleteRequest)) {
            return false;
        }

        var other = (NoteDeleteRequest) obj;

        return this.noteId == other.noteId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.noteId);
    }

    @Override
    public String toString() {
        // The printed label is DeleteNoteRequest, not the class name.
        return "DeleteNoteRequest(noteId=" + this.noteId + ")";
    }
}
