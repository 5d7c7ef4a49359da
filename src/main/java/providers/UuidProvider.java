/*
 * Gives a UUID on each call to newUuid.
 */
package providers;

import java.util.UUID;

public interface UuidProvider {
    UUID newUuid();
}
