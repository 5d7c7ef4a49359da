package app.note.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.gallery.model.GalleryImageCollection;

/**
 * State of a note exposed as live data, with a check for changes
 * against the loaded note.
 */
public interface NoteState {

    MutableLiveData<String> getTitle();

    MutableLiveData<java.util.Set<NoteImage>> getImages();

    LiveData<Long> getBody();

    LiveData<Long> getDate();

    GalleryImageCollection getNote();

    void loadNote(GalleryImageCollection note);

    boolean hasChanges();
}
