/*
 * Supplies UUIDs so callers can substitute how identifiers are generated.
 */
package app.support;

import java.util.UUID;

public interface UuidProvider {
    UUID getUuid();
}
