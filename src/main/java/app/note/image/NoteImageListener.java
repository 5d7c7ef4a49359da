package app.note.image;

public interface NoteImageListener {

    void onImageClicked(NoteImage image);
}
