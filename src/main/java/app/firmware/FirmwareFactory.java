/*
 * Opens a firmware file as a stream plus its encryption flag.
 */
package app.firmware;

import app.firmware5.FirmwareFile;

import java.io.IOException;

public interface FirmwareFactory {
    FirmwareInputResponse create(FirmwareFile file) throws IOException;
}
