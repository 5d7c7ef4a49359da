/*
 * Describes a note image by a boxed Long id and its Uri.
 */
package app.note.image;

import android.net.Uri;

public interface NoteImage {

    Long getId();

    Uri getUri();
}
