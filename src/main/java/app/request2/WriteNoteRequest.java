/*
 * Value bundling what a note write needs: user, timestamp, text, an optional note id and images.
 * The constructor rejects a null user, content or images, so equals and hashCode can treat those
 * as non-null and only noteId needs a null branch.
 */
package app.request2;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.User;

public final class WriteNoteRequest {
    private final User user;

    private final Collection images;

    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    private final Long noteId;

    private final long timeStamp;

    private final String content;

    public WriteNoteRequest(User user, long timestamp, String content, Long noteId, Collection images) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(images, "images");

        this.user = user;
        this.timeStamp = timestamp;
        this.content = content;
        this.noteId = noteId;
        // The images collection is kept as passed, not copied, so later changes the caller makes
        // to it also change equals, hashCode and toString.
        this.images = images;
    }

    public final String getContent() {
        return this.content;
    }

    public final Collection getImages() {
        return this.images;
    }

    public final Long getNoteId() {
        return this.noteId;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteNoteRequest)) {
            return false;
        }

        var other = (WriteNoteRequest) obj;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        if (this.timeStamp != other.timeStamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noteId, other.noteId)) {
            return false;
        }
        // Images are compared with the collection's own equals, so the result depends on the
        // concrete collection types on both sides.
        if (!Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.user.hashCode();
        result = result * 31 + Long.hashCode(this.timeStamp);
        result = result * 31 + this.content.hashCode();
        // A null noteId contributes 0 before the next multiply by 31.
        result = result * 31 + (this.noteId == null ? 0 : this.noteId.hashCode());
        result = result * 31 + this.images.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "WriteNoteRequest(user=" + this.user + ", timeStamp=" + this.timeStamp + ", content=" + this.content + ", noteId=" + this.noteId + ", images=" + this.images + ")";
    }
}
