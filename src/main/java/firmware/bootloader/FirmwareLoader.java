/*
 * Loads firmware from an input stream, reporting through a StatusListener registered with
 * setListener.
 */
package firmware.bootloader;

import java.io.InputStream;

public interface FirmwareLoader {
    void setListener(StatusListener statusListener);

    void load(InputStream inputStream, boolean bool);
}
