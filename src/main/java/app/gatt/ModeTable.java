package app.gatt;

import java.util.TreeMap;

/** The service families of one device type, by key: a short key expanded under the header, or a full service UUID. */
public interface ModeTable {
    String getHeader();

    TreeMap<String, ModeEntry> getModes();
}
