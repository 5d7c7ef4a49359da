/*
 * Base capabilities the command interfaces build on: the GATT gateway, the address config, the
 * service repository and a mode-support test.
 */
package app.device2;

import app.device.GattGateway;
import app.bluetooth.services.ServiceInterface;
import app.state.MacAddress;
import app.state.ResultState;

public interface DeviceContext {
    GattGateway getBleClient();

    MacAddress getConfig();

    ServiceInterface getRepository();

    boolean isModeSupported(ResultState resultState);
}
