/*
 * Reads bundled application assets through the context's asset manager, implementing
 * AssetProvider: files are opened by folder and name or by full path, and folder listings are
 * returned as arrays. The caller owns each returned stream and must close it.
 */
package app.support;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AndroidAssetProvider implements AssetProvider {
    private final Context context;

    public AndroidAssetProvider(Context context) {
        this.context = context;
    }

    private final AssetManager getAssets2() {
        AssetManager assets = this.context.getResources().getAssets();
        return assets;
    }

    @Override // app.support.AssetProvider
    public InputStream openFile(String folder, String filename) throws IOException {
        // Joins with a slash, e.g. folder "licenses" and name "a.txt" open "licenses/a.txt".
        StringBuilder sb = new StringBuilder();
        sb.append(folder);
        sb.append("/");
        sb.append(filename);
        InputStream open = getAssets2().open(sb.toString());
        return open;
    }

    @Override // app.support.AssetProvider
    public String[] getFiles(String folder) {
        String[] files;
        try {
            files = getAssets2().list(folder);
        } catch (Throwable th) {
            // Any failure while listing is treated as an empty folder
            files = null;
        }
        // A null listing from the asset manager is also mapped to an empty array, so callers never
        // get null.
        return files == null ? new String[0] : files;
    }

    @Override // app.support.AssetProvider
    public InputStream openPath(String filePath) throws IOException {
        InputStream open = getAssets2().open(filePath);
        return open;
    }
}
