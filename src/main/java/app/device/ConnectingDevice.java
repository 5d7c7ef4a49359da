/*
 * A device still connecting, exposing its connection state and an Observable for the connection
 * attempt.
 */
package app.device;

import io.reactivex.Observable;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;

public interface ConnectingDevice extends Device {
   ConnectionState getConnectionState();

   Observable observeConnect();
}
