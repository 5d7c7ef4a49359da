/*
 * Label tied to a note id, which also serves as a Clock through nowMillis.
 */
package app.gallery.model;

import app.data.Clock;

public interface GalleryImageLabel extends Clock {

    String getLabel();

    long getNoteId();

    @Override
    long nowMillis();

}
