/*
 * Reactive access to a GATT connection at one address. It writes and reads a characteristic by
 * UUID as Singles, observes a characteristic as an Observable, and disconnects as a Single.
 */
package app.device;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;

import app.state.MacAddress;

public interface GattGateway {
   MacAddress getAddress();

   Single writeCharacteristic2(UUID characteristicUuid, byte[] payload);

   Single readCharacteristic2(UUID characteristicUuid);

   Observable observeCharacteristic(UUID characteristicUuid);

   Single disconnect();
}
