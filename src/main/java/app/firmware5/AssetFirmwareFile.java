/*
 * Firmware bundled in the app's assets, identified by an asset path and a caller-supplied version
 * string.
 */
package app.firmware5;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class AssetFirmwareFile implements FirmwareFile {

  private final String path;
  private final String versionString;

  public AssetFirmwareFile(String path, String versionString) {
    this.path = path;
    this.versionString = versionString;
  }

  @Override
  public String getVersionString() {
    return versionString;
  }

  @Override
  public boolean isValidFile(Context context) {
    // Valid only when the path ends in .blb, ignoring case; the contents are not inspected and the
    // Context is unused.
    return (StringsKt.endsWith(path, ".blb", true));
  }

  @Override
  public InputStream openStream(Context context) throws IOException {
    return context.getAssets().open(path);
  }
}
