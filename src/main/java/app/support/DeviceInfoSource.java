/*
 * Describes the app version and device build details, both individually and as a map.
 */
package app.support;

import java.util.Map;

public interface DeviceInfoSource {
    String getAppVersion();
    String getDeviceName();
    String getAndroidVersion();
    int getSdkVersion();
    String getSecurityPatchLevel();
    Map getDetails();
}
