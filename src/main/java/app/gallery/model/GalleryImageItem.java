package app.gallery.model;

import java.util.Objects;

/**
 * An image of a stored note: its row id (null while new), its Uri and the flag that drops it from its note (stored
 * as the row's deleted flag).
 */
public final class GalleryImageItem implements GalleryImageSummary {
    private final Long id;
    private final String uri;
    private final boolean primary;

    public GalleryImageItem(Long id, String uri, boolean primary) {
        this.id = id;
        this.uri = uri;
        this.primary = primary;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public boolean getPrimary() {
        return primary;
    }

    @Override
    public boolean isEnabled() {
        return !primary;
    }

    @Override
    public String getName() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GalleryImageItem)) {
            return false;
        }
        GalleryImageItem that = (GalleryImageItem) other;
        return Objects.equals(id, that.id) && Objects.equals(uri, that.uri) && primary == that.primary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uri, primary);
    }
}
