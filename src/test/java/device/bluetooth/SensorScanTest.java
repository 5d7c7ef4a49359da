package device.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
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

    /**
     * take ends the scan after the window and toList waits for that end. In the TreeMap a device
     * reported more than once keeps its last report, so the map's size counts distinct addresses.
     */
    private static Map<String, ConnectedDevice> scanFor(long millis) {
        List<?> found = component().scanSource().scan().take(millis, TimeUnit.MILLISECONDS).toList().blockingGet();
        Map<String, ConnectedDevice> byAddress = new TreeMap<>();
        for (Object device : found) {
            byAddress.put(((ConnectedDevice) device).getMacAddress().getValue(), (ConnectedDevice) device);
        }
        return byAddress;
    }

    @Test
    public void scanFindsTheSensorInItsModeAndClassifiesItsFirmware() throws InterruptedException {
        StandInSensor current = new StandInSensor("C0:FF:EE:00:00:01", "Pulse 0001");
        StandInSensor legacy = new StandInSensor("C0:FF:EE:00:00:02", "Pulse 0002");
        legacy.setFirmware(0, 0, 0, true);
        StandInSensor future = new StandInSensor("C0:FF:EE:00:00:03", "Pulse 0003");
        future.setFirmware(2, 0, 0, false);
        StandInSensor.install(current, legacy, future);
        // One settled reading should be advertised as a measurement count of 1. The button press
        // comes before the scan starts, and the sensor is still expected in Idle mode.
        current.putInSoil(21.5, 2500, 180, 0, 0, 0, 0);
        while (current.getRecords().size() < 1) Thread.sleep(50); // it takes the reading by itself once settled
        current.pressButton();

        // A 600 ms window; a sensor not reported in that time is missing from the map.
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
}
