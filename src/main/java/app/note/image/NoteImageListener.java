/*
 * Callback invoked with the image whose remove button was clicked.
 */
package app.note.image;

public interface NoteImageListener {

    void onRemoveImage(NoteImage image);
}
