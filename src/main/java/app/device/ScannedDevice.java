/*
 * A device seen by a scan, adding its mode, interface and firmware versions, advertisement data,
 * and an Observable that connects to it.
 */
package app.device;

import io.reactivex.Observable;

import advertisement.AdvertisementData;
import app.state.ResultState;
import version.Version;

public interface ScannedDevice extends Device {
   ResultState getMode();

   String getInterfaceVersion();

   AdvertisementData getAdvertisementData();

   Version getFirmwareVersion();

   Observable observeConnect();
}
