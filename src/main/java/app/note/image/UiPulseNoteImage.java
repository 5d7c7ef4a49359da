/*
 * Pairs a note image with the listener for its row, so the list can hand both to a view holder. Id
 * and Uri come straight from the wrapped image. Equality and hashing use both the image and the
 * listener, so the same image with a different listener counts as a different item.
 */
package app.note.image;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UiPulseNoteImage implements NoteImageItem, NoteImage {

    private final NoteImage image;

    private final NoteImageListener listener;

    public UiPulseNoteImage(NoteImage image, NoteImageListener listener) {

        Intrinsics.checkNotNullParameter(image, "image");

        Intrinsics.checkNotNullParameter(listener, "listener");

        this.image = image;

        this.listener = listener;
    }

    @Override
    public Long getId() {
        return image.getId();
    }

    @Override
    public Uri getUri() {
        return image.getUri();
    }

    @Override
    public NoteImageListener getListener() {

        return listener;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)

            return true;

        if (!(other instanceof UiPulseNoteImage)) {

            return false;
        }

        UiPulseNoteImage otherUIPulseNoteImage = (UiPulseNoteImage) other;

        if (!Intrinsics.areEqual(image, otherUIPulseNoteImage.image)) return false;

        if (!Intrinsics.areEqual(listener, otherUIPulseNoteImage.listener)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        int result = image.hashCode();

        // Combines the two hashes with the usual multiplier 31: image hash h and listener hash k
        // give 31*h + k, and int overflow simply wraps around.
        result = 31 * result + listener.hashCode();

        return result;
    }

    @Override
    public String toString() {

        return "UIPulseNoteImage(image=" + image + ", listener=" + listener + ")";
    }
}
