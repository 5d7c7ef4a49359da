/*
 * Immutable value that identifies a note by its id for lookup. equals compares only noteId and
 * hashCode hashes the same long, which keeps the two consistent for hashed collections.
 */
package app.request2;

public final class GetNoteFromIdRequest {
    private final long noteId;

    public GetNoteFromIdRequest(long noteId) {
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
        if (!(obj instanceof GetNoteFromIdRequest)) {
            return false;
        }

        var other = (GetNoteFromIdRequest) obj;

        return this.noteId == other.noteId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.noteId);
    }

    @Override
    public String toString() {
        return "GetNoteFromIdRequest(noteId=" + this.noteId + ")";
    }
}
