/*
 * Abstracts opening asset files by folder and name or path, and listing folders.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;

public interface AssetProvider {
    InputStream openFile(String str, String str2) throws IOException;
    String[] getFiles(String str);
    InputStream openPath(String str) throws IOException;
}
