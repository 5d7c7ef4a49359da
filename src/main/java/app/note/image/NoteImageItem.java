package app.note.image;

/**
 * An image shown in the note's image list, paired with the listener
 * that handles clicks on it.
 */
public interface NoteImageItem extends NoteImage {

    NoteImageListener getListener();
}
