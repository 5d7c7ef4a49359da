/*
 * Extends Device with what is known once a device is connected. That covers its mode, connection
 * state, interface and firmware versions, advertisement data, signal strength and version status.
 * It also hands out functions for connection state and facade access, and an Observable for the
 * connection.
 */
package app.device;

import io.reactivex.Observable;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import advertisement.AdvertisementData;
import app.state.ResultState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import version.Version;

public interface ConnectedDevice extends Device {
   ResultState getMode();

   ConnectionState getConnectionState();

   String getInterfaceVersion();

   AdvertisementData getAdvertisementData();

   int getSignalStrength();

   VersionStatus getVersionStatus();

   Function0 getConnectionStateFunction();

   Version getFirmwareVersion();

   Observable observeConnect();

   Function3 getConnectToFacadeFunction();
}
