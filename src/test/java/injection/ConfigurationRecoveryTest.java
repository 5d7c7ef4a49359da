/*
 * Stores a configuration named "Bed 7" with the shipped Coir medium on the phone, then leaves the
 * observed sensor mid-way through a device name write. It then runs the read-and-save use case and
 * checks that the sensor's configuration slots and the configuration stored on the phone both hold
 * Coir's global id and "Bed 7". Blocking Rx calls run through offMain with time-outs so they do
 * not hold up the test's main looper.
 */
package injection;

import requests.ConfigurationReadRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.bluetooth.config.ConfigurationWriteRequest;
import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.device2.CharacteristicCommands;
import app.extensions.RxExtensionsKt;
import app.onboarding.User;
import app.request.GetLatestConfigurationCountRequest;
import app.request.GetPairedDevicesRequest;
import app.state.MacAddress;
import app.state.ResultState;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import configuration.DeviceConfigurationRequest;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.medium.ModelKey;
import device.request.DeviceRequest;
import model.DeviceModel;
import model.pulse.DeviceConfiguration;
import model.pulse.PulseDeviceConfiguration;
import model.pulse.PulseRange;
import payload.WriteNameCommand;
import repository.ConfigurationCountValue;
import request.SetCurrentUserRequest;
import device.medium.MediaTest;
import sensor.StandInSensor;

/** A configuration left incomplete on the observed sensor is written again from the stored one, read back and saved,
 * by the configuration read the program keeps for an observed sensor. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationRecoveryTest {

    /**
     * Same helper as in the calibration test: a new single-thread executor and a 30 s limit on
     * get.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Reads the stored configuration count for the user's sync time and this sensor's MAC address.
     */
    private static int storedCount(ApplicationComponent component, User user, MacAddress mac) throws Exception {
        return offMain(() -> ((ConfigurationCountValue) component.deviceRepository()
                .createCountResult(new GetLatestConfigurationCountRequest(user.getSyncedAt(), mac)).blockingGet()).getCount());
    }

    @Test
    public void anIncompleteConfigurationIsWrittenAgainReadBackAndSaved() throws Exception {
        ApplicationComponent component = DeviceConfigurationTest.component();
        StandInSensor sensor = DeviceConfigurationTest.observedSensor(component);
        User user = offMain(() -> (User) component.pulseUserRepository().observeState().blockingGet());

        // The phone keeps "Bed 7" with a shipped medium; the sensor was left half-way through a write
        long coirId = MediaTest.COIR;
        // Coir's model supplies the global id that both the sensor and the phone are expected to
        // hold at the end.
        DeviceModel coir = offMain(() -> component.modelFinder().findModel(new ModelKey(coirId)).blockingGet());
        MacAddress mac = new MacAddress(sensor.getMacAddress());
        // Stores the phone's configuration for this sensor, "Bed 7" with Coir and two ranges. The
        // next call then writes a name with the WriteIncomplete flag, retrying up to three times.
        offMain(() -> component.deviceRepository().createFilteredSignal(new PulseDeviceConfiguration(mac, "Coir", coirId, coir.getGlobalId(),
                "Bed 7", new PulseRange(0.5f, 8f), new PulseRange(10f, 70f)), user, -1).blockingAwait(5, TimeUnit.SECONDS));
        // (the switch to configure mode drops the first connection, as on a phone)
        offMain(() -> component.measureFacadeProvider().provide(mac, user, ResultState.Success.INSTANCE).firstOrError()
                .flatMap(facade -> ((CharacteristicCommands) facade).toIndicateSingle(new WriteNameCommand("Half"))
                        .flatMap(written -> ((CharacteristicCommands) facade).toWriteSingle(new ConfigurationWriteRequest(user, ConfigurationCommandType.DeviceName, ReadWrite.WriteIncomplete))))
                .retry(3).timeout(30, TimeUnit.SECONDS).blockingGet());

        // Up to three retries let a dropped connection be tried again. This blockingAwait returns
        // false on a 60 s time-out rather than throwing, so a timed-out run fails at the checks
        // below.
        offMain(() -> component.readAndSaveConfigurationUseCase().execute(new ConfigurationReadRequest(user, mac, 0))
                .retry(3).blockingAwait(60, TimeUnit.SECONDS));
        // Only checks that a count could be read back without error.
        assertTrue(storedCount(component, user, mac) >= 0); // the count read back is kept with it
        DeviceConfiguration stored = offMain(() -> (DeviceConfiguration) component.deviceConfigurationUseCase()
                .execute(new DeviceConfigurationRequest(DeviceType.Pulse)).timeout(30, TimeUnit.SECONDS).blockingFirst());

        // ByteBuffer reads big-endian by default. The two longs are taken as the most and then the
        // least significant halves, the order UUID's constructor expects.
        ByteBuffer ids = ByteBuffer.wrap(sensor.getConfiguration(1, 5));
        assertEquals(coir.getGlobalId(), new UUID(ids.getLong(), ids.getLong()));
        // Slot 0 is decoded as UTF-8 and must equal the stored device name.
        assertEquals("Bed 7", new String(sensor.getConfiguration(0), StandardCharsets.UTF_8));
        // The phone's stored configuration must agree with what was read from the sensor.
        assertEquals(coir.getGlobalId(), stored.getGlobalId());
        assertEquals("Bed 7", stored.getDeviceName());
    }
}
