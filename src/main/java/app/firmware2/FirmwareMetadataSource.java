/*
 * Abstracts access to the latest firmware metadata behind a single getter.
 */
package app.firmware2;

import com.zennotec.gaea.model.FirmwareMetadata;

public interface FirmwareMetadataSource {
    FirmwareMetadata getMetadata();
}
