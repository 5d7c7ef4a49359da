package app.support;

import app.logging.Logger;

import com.zennotec.gaea.model.AcknowledgementEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @constructor Creates an instance of AcknowledgementLoader.
 * @param assetProvider Provides access to assets.
 */
public final class AcknowledgementLoader {
    public static final Companion Companion = new Companion(null);
    private final AssetProvider assetProvider;

    public AcknowledgementLoader(AssetProvider assetProvider) {
        this.assetProvider = assetProvider;
    }

    /**
     * Lists all license file names in the "licenses" directory.
     * @return Array of license file names.
     */
    public final String[] listLicenseFiles() {
        String[] files = this.assetProvider.getFiles("licenses");
        return files;
    }

    /**
     * Reads the contents of a license file and returns it as an Acknowledgement entry.
     */
    public final AcknowledgementEntry readLicense(String str) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        InputStream stream = null;
        String title = null;
        try {
            stream = this.assetProvider.openFile("licenses", str);
            Logger.INSTANCE.debug("Opened license file: " + str);
            reader = new BufferedReader(new InputStreamReader(stream));
            // The first line is the title, the remaining lines are the text
            title = reader.readLine();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append("\n");
            }
            Logger.INSTANCE.debug("Read license file: " + str);
        } catch (IOException e) {
            Logger.INSTANCE.error(e, "Error reading license file: " + str);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                Logger.INSTANCE.error(e, "Error closing license file: " + str);
            }
        }
        return title != null ? new AcknowledgementEntry(title, builder.toString()) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
