/*
 * Describes a connectable device of type Pulse with its address, name and a snapshot of its
 * connection state. The actual connecting is delegated to the function passed in. observeConnect
 * calls it with this device's type, ResultState.Failure and a UUID string that is also a key in
 * ModeRegistry. It then casts each emitted item to DeviceContext.
 */
package app.bluetooth;

import io.reactivex.Observable;

import app.device.ConnectingDevice;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.device2.DeviceContext;

import kotlin.jvm.functions.Function3;

import app.state.MacAddress;
import app.state.ResultState;

public final class PulseDevice implements ConnectingDevice {
    /**
     * The function is raw, so both its arguments and its Observable result go unchecked until the
     * casts in observeConnect.
     */
    private final Function3 connectFunction;
    private final ConnectionState connectionState;
    private final MacAddress macAddress;
    private final String name;
    private final DeviceType deviceType;

    public PulseDevice(MacAddress macAddress, String name, Function3 connectToFacadeFunction, ConnectionState connectionState) {
        this.macAddress = macAddress;
        this.name = name;
        this.connectFunction = connectToFacadeFunction;
        this.connectionState = connectionState;
        // The type is always Pulse, whatever the constructor receives.
        this.deviceType = DeviceType.Pulse;
    }

    @Override
    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    @Override
    public MacAddress getMacAddress() {
        return this.macAddress;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Observable observeConnect() {
        // Each call runs the connect function again, so each subscriber gets the Observable from a
        // new invocation.
        Observable<DeviceContext> connected = (Observable<DeviceContext>) this.connectFunction.invoke(getDeviceType(), ResultState.Failure.INSTANCE, "9B3DC82C-D46F-11E7-9296-CEC278B6B50A");
        // The cast on each item throws ClassCastException if the function emits anything other
        // than a DeviceContext.
        Observable<DeviceContext> devices = connected.map(it -> (DeviceContext) it);
        return devices;
    }

    @Override
    public ConnectionState getConnectionState() {
        return this.connectionState;
    }
}
