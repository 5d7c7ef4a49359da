/*
 * Note image made of an optional numeric id and a required Uri, exposed through the NoteImage
 * getters. Equality, hash code and text form use both fields.
 */
package app.gallery.model;

import app.note.image.NoteImage;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryImage implements NoteImage {

    /**
     * May be null; equals treats two null ids as equal, and hashCode counts a null id as 0.
     */
    private final Long imageId;
    private final Uri imageUri;

    public GalleryImage(Long imageId, Uri imageUri) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.imageId = imageId;
        this.imageUri = imageUri;
    }

    @Override
    public Long getId() {
        return this.imageId;
    }

    @Override
    public Uri getUri() {
        return this.imageUri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryImage)) {
            return false;
        }
        GalleryImage that = (GalleryImage) other;
        if (!Intrinsics.areEqual(this.imageId, that.imageId) || !Intrinsics.areEqual(this.imageUri,
                that.imageUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long l = this.imageId;
        // A null id adds 0, so GalleryImage(null, u) hashes to u.hashCode().
        return (l != null ? l.hashCode() : 0) * 31 + this.imageUri.hashCode();
    }

    public String toString() {
        return "GalleryImage(imageId=" + this.imageId + ", imageUri=" + this.imageUri + ")";
    }

    // Default-argument constructor: bit 0 of the mask means imageId was omitted
    public GalleryImage(Long imageId, Uri imageUri, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested: a mask of 1 discards any passed id, even a non-null one, while a
        // mask of 2 keeps it.
        this((mask & 1) != 0 ? null : imageId, imageUri);
    }

}
