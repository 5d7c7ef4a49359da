/*
 * Exposes two live data streams, one of which holds the image items.
 */
package app.note.image;

import androidx.lifecycle.LiveData;

public interface NoteStateSource {

    LiveData getSecondaryLive();

    LiveData getImageItemsLiveData();
}
