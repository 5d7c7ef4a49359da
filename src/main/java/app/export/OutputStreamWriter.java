/*
 * Declares app.export's own type, not java.io.OutputStreamWriter; opens a writer for a Uri.
 */
package app.export;

import android.net.Uri;

import io.reactivex.Maybe;

public interface OutputStreamWriter {
    Maybe openWriter(Uri uri);
}
