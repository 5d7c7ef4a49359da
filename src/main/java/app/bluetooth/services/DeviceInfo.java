/*
 * Read-only view of a device's name and a map of attributes.
 */
package app.bluetooth.services;

import java.util.Map;

public interface DeviceInfo {
  String getName();
  Map getAttributes();
}
