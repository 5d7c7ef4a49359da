/*
 * Minimal identity shared by every device kind here: MAC address, device type and name.
 */
package app.device;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.state.MacAddress;

public interface Device {
   MacAddress getMacAddress();

   DeviceType getDeviceType();

   String getName();
}
