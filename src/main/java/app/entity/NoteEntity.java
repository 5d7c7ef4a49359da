/*
 * Models one note as an immutable value: a nullable id, a user id, a timestamp, non-null text and
 * a deleted flag. The constructor rejects a null textContent before storing anything, so equals,
 * hashCode and toString can use that field without guards. id is the only reference field that may
 * be null. Equality and hashing cover all five fields in the same order, so equal notes always
 * hash alike and can serve as keys in hash-based collections.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEntity {
    public NoteEntity(Long id, long userId, long timeStamp, String textContent, boolean deleted) {

        // Intrinsics.checkNotNullParameter throws if textContent is null and names the parameter
        // in its message; id gets no such check.
        Intrinsics.checkNotNullParameter(textContent, "textContent");

        this.id = id;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.textContent = textContent;
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getTextContent() {
        return this.textContent;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoteEntity)) {
            return false;
        } else {
            NoteEntity that = (NoteEntity)other;
            // Fields are compared in declaration order, and the first mismatch returns false. Two
            // notes whose ids are both null still match when every other field does, because
            // Intrinsics.areEqual treats null and null as equal.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else if (this.timeStamp != that.timeStamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.textContent, that.textContent)) {
                return false;
            } else {
                return this.deleted == that.deleted;
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        // A null id seeds the hash with 0. Each later field is then folded in as result * 31 +
        // fieldHash, and int overflow wraps silently.
        if (this.id == null) {
            result = 0;
        } else {
            result = this.id.hashCode();
        }

        result = result * 31 + Long.hashCode(this.userId);
        result = result * 31 + Long.hashCode(this.timeStamp);
        result = result * 31 + this.textContent.hashCode();
        return result * 31 + Boolean.hashCode(this.deleted);
    }

    @Override
    public String toString() {
        return "NoteEntity(id=" + this.id + ", userId=" + this.userId + ", timeStamp=" + this.timeStamp + ", textContent=" + this.textContent + ", deleted=" + this.deleted + ")";
    }

    private final Long id;
    private final long userId;
    private final long timeStamp;
    private final String textContent;
    private final boolean deleted;
}
