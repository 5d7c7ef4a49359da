/*
 * Abstracts access to device details and the service base URL.
 */
package app.support;

public interface AppInfoSource {
    DeviceInfoSource getDeviceInfo();
    String getBaseUrl();
}
