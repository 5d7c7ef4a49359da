package app.device.configuration;

import java.util.UUID;

/**
 * Media name and identifiers read from a device's configuration.
 */
public interface MediaIdentifiers {
    String getMediaName();

    UUID getMediaUuid();

    UUID getBaseMediaUuid();
}
