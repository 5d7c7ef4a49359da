/*
 * Adds resolve and release on a given Uri to HasUri, plus getCachedUri alongside getUri.
 */
package app.permissions;

import android.net.Uri;

/**
 * Suspending operations on media Uris; the last parameter of each is the coroutine continuation.
 */
public interface MediaGateway extends HasUri {
    Object resolve(Uri uri, kotlin.coroutines.Continuation continuation);

    Object release(Uri uri, kotlin.coroutines.Continuation continuation);

    Uri getCachedUri();
}
