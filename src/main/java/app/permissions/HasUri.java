/*
 * Contract for anything that can hand out a Uri through getUri().
 */
package app.permissions;

import android.net.Uri;

/** Base abstraction for anything that yields a usable Uri. */
public interface HasUri {
    Uri getUri();
}
