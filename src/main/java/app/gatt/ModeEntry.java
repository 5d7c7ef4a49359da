package app.gatt;

import java.util.Map;

/**
 * One service family of a device type: the modes it serves (ResultState to ServiceDefinition) and, for the families
 * keyed by a short id, the code its service ids carry and the mask that code is compared under.
 */
public interface ModeEntry {
    int getCode();

    int getMask();

    Map getModes();
}
