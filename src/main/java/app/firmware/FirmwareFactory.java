package app.firmware;

import files.FirmwareFile;

import java.io.IOException;

public interface FirmwareFactory {
    FirmwareInputResponse create(FirmwareFile file) throws IOException;
}
