/*
 * Firmware source contract: a display version string, a validity check and a readable stream, the
 * last two using a Context.
 */
package app.firmware5;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public interface FirmwareFile {

  public abstract String getVersionString();

  public abstract boolean isValidFile(Context context);

  public abstract InputStream openStream(Context context) throws IOException;
}
