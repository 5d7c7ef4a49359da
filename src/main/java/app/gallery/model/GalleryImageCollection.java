/*
 * Read-only view of a labeled group of items with a creation time, which also serves as a Clock.
 */
package app.gallery.model;

import app.data.Clock;

import java.util.Collection;

public interface GalleryImageCollection extends Clock {

    Collection getItems();

    String getLabel();

    long getCreatedAt();

    @Override
    long nowMillis();

}
