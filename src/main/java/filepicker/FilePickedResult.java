/*
 * Carries the Uri of a picked file as an activity-result action; the Uri is fixed when it is
 * constructed.
 */
package filepicker;

import android.net.Uri;

import navigation.ActivityResultAction;

/** The file the person picked. */
public final class FilePickedResult implements ActivityResultAction {
    private final Uri uri;

    public FilePickedResult(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
