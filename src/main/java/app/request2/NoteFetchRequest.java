/*
 * Immutable value holding the id of a note to fetch, with equals and hashCode both based only on
 * that id.
 */
package app.request2;

public final class NoteFetchRequest {
    private final long noteId;

    public NoteFetchRequest(long noteId) {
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
        if (!(obj instanceof NoteFetchRequest)) {
            return false;
        }

        var other = (NoteFetchRequest) obj;

        return this.noteId == other.noteId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.noteId);
    }

    @Override
    public String toString() {
        // toString prints the label GetNoteRequest rather than the class name.
        return "GetNoteRequest(noteId=" + this.noteId + ")";
    }
}
