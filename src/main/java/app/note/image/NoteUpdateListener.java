/*
 * Callback with no arguments for a note change notification.
 */
package app.note.image;

public interface NoteUpdateListener {

    void onChanged();
}
