/*
 * Describes a device found during a scan and hands out its connection stream by calling a supplied
 * connect function. The address, name and connection state are fixed at construction, while the
 * device type is always Pulse.
 */
package connection;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.device.ConnectingDevice;
import app.state.MacAddress;
import app.state.ResultState;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function3;

/** A legacy sensor found by the scan (mode Failure): connecting to it gives its legacy facade. */
public final class ConnectingDeviceInfo implements ConnectingDevice {
    private final MacAddress macAddress;
    private final String name;
    private final Function3 connect;
    private final ConnectionState connectionState;

    public ConnectingDeviceInfo(MacAddress macAddress, String name, Function3 connect, ConnectionState connectionState) {
        this.macAddress = macAddress;
        this.name = name;
        this.connect = connect;
        this.connectionState = connectionState;
    }

    @Override
    public MacAddress getMacAddress() {
        return macAddress;
    }

    @Override
    public DeviceType getDeviceType() {
        return DeviceType.Pulse;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public Observable observeConnect() {
        // Each call invokes the connect function anew with the Pulse type and the Failure state,
        // then casts whatever it returns to an Observable. A different return type fails with
        // ClassCastException.
        return (Observable) connect.invoke(DeviceType.Pulse, ResultState.Failure.INSTANCE, "");
    }

    @Override
    public String toString() {
        // The connect function is left out of the text.
        return "ConnectingDeviceInfo(macAddress=" + macAddress + ", name=" + name + ", connectionState=" + connectionState + ")";
    }
}
