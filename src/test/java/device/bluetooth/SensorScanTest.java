package device.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.GattGateway;
import app.device.request.GetServiceInterfaceRequest;
import app.state.ResultState;
import injection.ApplicationComponent;
import injection.BaseApplication;
import sensor.StandInSensor;

/** Discovering sensors through the app's scan (the application component's ScanSource) with the stand-in radio. */
@RunWith(RobolectricTestRunner.class)
public class SensorScanTest {

    private static ApplicationComponent component() {
        return (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static Map<String, ConnectedDevice> scanFor(long millis) {
        List<Object> found = (List<Object>) component().scanSource().scan().take(millis, TimeUnit.MILLISECONDS).toList().blockingGet();
        Map<String, ConnectedDevice> byAddress = new TreeMap<>();
        for (Object device : found) {
            byAddress.put(((ConnectedDevice) device).getMacAddress().getValue(), (ConnectedDevice) device);
        }
        return byAddress;
    }

    @Test
    public void scanFindsTheSensorInItsModeAndClassifiesItsFirmware() {
        StandInSensor current = new StandInSensor("C0:FF:EE:00:00:01", "Pulse 0001");
        StandInSensor legacy = new StandInSensor("C0:FF:EE:00:00:02", "Pulse 0002");
        legacy.setFirmware(0, 0, 0, true);
        StandInSensor future = new StandInSensor("C0:FF:EE:00:00:03", "Pulse 0003");
        future.setFirmware(2, 0, 0, false);
        StandInSensor.install(current, legacy, future);
        current.putInSoil(21.5, 2500, 180, 0, 0, 0, 0);
        current.pressButton();

        Map<String, ConnectedDevice> found = scanFor(600);

        ConnectedDevice device = found.get("C0:FF:EE:00:00:01");
        assertNotNull(device);
        assertEquals("Pulse 0001", device.getName());
        assertEquals(VersionStatus.SUPPORTED, device.getVersionStatus());
        assertEquals(DeviceType.Pulse, device.getDeviceType());
        assertEquals(ResultState.Idle.INSTANCE, device.getMode());
        assertEquals(1, device.getAdvertisementData().getMeasurementCount());
        assertEquals(VersionStatus.DEPRECATED, found.get("C0:FF:EE:00:00:02").getVersionStatus());
        assertEquals(ResultState.Failure.INSTANCE, found.get("C0:FF:EE:00:00:02").getMode());
        // A future interface version is not one the mapper gives a device type, so it is not listed
        assertEquals(2, found.size());
    }

    @Test
    public void connectingReadsTheSensorThroughTheCharacteristicsOfItsMode() {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:04", "Pulse 0004");
        StandInSensor.install(sensor);
        sensor.setBattery(64);
        sensor.putInSoil(18.0, 3150, 240, 0, 0, 0, 0);

        ConnectedDevice device = scanFor(300).get("C0:FF:EE:00:00:04");
        assertEquals(ResultState.Empty.INSTANCE, device.getMode());
        GattGateway gateway = (GattGateway) device.observeConnect().blockingFirst();
        assertEquals("C0:FF:EE:00:00:04", gateway.getAddress().getValue());
        List<java.util.UUID> services = (List<java.util.UUID>) gateway.disconnect().blockingGet();
        assertEquals(1, component().serviceIdProvider().resolveServices(services).size());

        app.bluetooth.services.ServiceInterface characteristics = component().serviceIdProvider().findInterface(
                new GetServiceInterfaceRequest(DeviceType.Pulse, device.getInterfaceVersion(), device.getMode()));
        byte[] values = (byte[]) gateway.readCharacteristic2(characteristics.uuidOf(Characteristic.CalculatedValues)).blockingGet();
        ByteBuffer buffer = ByteBuffer.wrap(values).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(3150, buffer.getShort());
        assertEquals(240, buffer.getShort());
        assertEquals(180, buffer.getShort());
        assertEquals(64, buffer.get());
        assertTrue(sensor.getOwner() == null);
    }
}
