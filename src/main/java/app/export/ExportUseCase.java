package app.export;

import android.net.Uri;

import io.reactivex.Single;

/**
 * Exports the stored measurements to the uri; emits whether the file was written.
 */
public interface ExportUseCase {
    Single<Boolean> exportToUri(Uri uri);

    // The name MainActivity calls
    default Single<Boolean> export(Uri uri) {
        return exportToUri(uri);
    }
}
