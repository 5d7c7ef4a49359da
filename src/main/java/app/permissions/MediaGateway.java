/*
 * Writes images into the app's picture directory and hands out the Uris for camera photos.
 */
package app.permissions;

import android.net.Uri;

/**
 * saveImage suspends: its last parameter is the coroutine continuation.
 */
public interface MediaGateway {
    Object saveImage(Uri uri, kotlin.coroutines.Continuation continuation);

    Uri popPendingUri();

    Uri createPendingUri();
}
