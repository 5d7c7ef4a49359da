/*
 * Notification exposing a device name with its current and latest firmware Version.
 */
package app.measurement5;

import version.Version;

public interface FirmwareUpdateNotification extends Notification {

    Version getCurrentVersion();

    String getDeviceName();

    Version getLatestVersion();
}
