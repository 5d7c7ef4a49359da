/*
 * Models one media record as an immutable value: a nullable id, a noteId, a mediaTypeId, a
 * non-null reference string and a deleted flag. noteId and mediaTypeId are plain longs, and
 * nothing here checks that they match existing rows. equals and hashCode cover all five fields, so
 * two instances built from the same values are interchangeable in sets and maps.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteMediaEntity {
    public NoteMediaEntity(Long id, long noteId, long mediaTypeId, String reference, boolean deleted) {

        // A null reference fails here, before any field is assigned; every other argument is
        // stored as given.
        Intrinsics.checkNotNullParameter(reference, "reference");

        this.id = id;
        this.noteId = noteId;
        this.mediaTypeId = mediaTypeId;
        this.reference = reference;
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getMediaTypeId() {
        return this.mediaTypeId;
    }

    public final long getNoteId() {
        return this.noteId;
    }

    public final String getReference() {
        return this.reference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoteMediaEntity)) {
            return false;
        } else {
            NoteMediaEntity that = (NoteMediaEntity)other;
            // Returns false at the first differing field. Null ids compare equal to each other
            // through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.noteId != that.noteId) {
                return false;
            } else if (this.mediaTypeId != that.mediaTypeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.reference, that.reference)) {
                return false;
            } else {
                return this.deleted == that.deleted;
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        // Example: id null, noteId 1, mediaTypeId 2, reference "a" (hash 97) and deleted false
        // (hash 1237) give 0, 1, 33, 1120, then 1120 * 31 + 1237 = 35957.
        if (this.id == null) {
            result = 0;
        } else {
            result = this.id.hashCode();
        }

        result = result * 31 + Long.hashCode(this.noteId);
        result = result * 31 + Long.hashCode(this.mediaTypeId);
        result = result * 31 + this.reference.hashCode();
        return result * 31 + Boolean.hashCode(this.deleted);
    }

    @Override
    public String toString() {
        return "NoteMediaEntity(id=" + this.id + ", noteId=" + this.noteId + ", mediaTypeId=" + this.mediaTypeId + ", reference=" + this.reference + ", deleted=" + this.deleted + ")";
    }

    private final Long id;
    private final long noteId;
    private final long mediaTypeId;
    private final String reference;
    private final boolean deleted;
}
