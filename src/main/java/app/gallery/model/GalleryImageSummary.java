/*
 * Read-only summary made of an id that may be null, an enabled flag and a name.
 */
package app.gallery.model;

public interface GalleryImageSummary {

    Long getId();

    boolean isEnabled();

    String getName();

}
