/*
 * Exercises pairing and observing a sensor through the application component, end to end under
 * Robolectric. Before each test, a StandInSensor is installed and its button pressed, user 7 of
 * organisation 1 is made current, and the first scanned device is converted and paired through the
 * pairing flow. The tests then read the paired list for organisation 1 and the observed-device
 * list. They choose the paired device as observed, unpair it, and check that both lists forget it.
 */
package com.zennotec.gaea.repository.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.ScannedDevice;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.request.GetPairedDevicesRequest;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import device.request.PairingRequest;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** A sensor paired through the app's flow is stored for the user's organisation, can be chosen and unpaired. */
@RunWith(RobolectricTestRunner.class)
public class PairedDevicesTest {
    /**
     * This is taken from the Hilt application in setup and shared by the helpers and the tests.
     */
    private ApplicationComponent component;

    private static <T> T offMain(Callable<T> work) throws Exception {
        // Unlike get() without arguments, this waits at most 20 seconds, so a stalled stream fails
        // the test with a TimeoutException instead of hanging it.
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    @Before
    public void pairTheSensor() throws Exception {
        component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:21", "Pulse 0021");
        StandInSensor.install(sensor);
        sensor.pressButton();
        // The current user's organisation is 1, the same organisation paired() asks for below, so
        // the device paired next is found there.
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        // firstOrError with a timeout turns "no device within 5 seconds" into an error that fails
        // setup instead of blocking forever.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        ScannedDevice scanned = RxExtensionsKt.toDeviceInfo(found);
        // toList().blockingGet() waits for the pairing stream to complete, so pairing has finished
        // before any test body runs.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(scanned, 30_000L, null)).toList().blockingGet());
    }

    private List<Device> paired() throws Exception {
        // Only the first emitted list is taken, which is the paired devices of organisation 1 at
        // the moment of the call.
        return offMain(() -> (List<Device>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
    }

    private List<Device> observed() throws Exception {
        // Reads the current observed list as the first value the stream emits.
        return offMain(() -> (List<Device>) component.observedDevices().observeDevices().blockingFirst());
    }

    @Test
    public void aPairedSensorCanBeChosenAsTheObservedDevice() throws Exception {
        List<Device> paired = paired();
        assertEquals(1, paired.size());
        assertEquals("C0:FF:EE:00:00:21", paired.get(0).getMacAddress().getValue());
        // Pairing alone leaves the device unobserved.
        assertTrue(observed().isEmpty());

        // blockingAwait with a timeout returns false instead of throwing when time runs out, so
        // the assertions that follow are what catch a timeout here.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest(paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));

        List<Device> observed = observed();
        assertEquals(1, observed.size());
        assertEquals("Pulse 0021", observed.get(0).getName());
    }

    @Test
    public void unpairingRemovesTheDeviceAndForgetsItAsObserved() throws Exception {
        Device device = paired().get(0);
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest(device)).blockingAwait(5, TimeUnit.SECONDS));

        // Unpairing is expected to clear the device from both the paired list and the observed
        // list.
        offMain(() -> component.unpairDeviceUseCase().run(new PairingRequest(device)).blockingAwait(5, TimeUnit.SECONDS));

        assertTrue(paired().isEmpty());
        assertTrue(observed().isEmpty());
    }

    @Test
    public void aScreenThatStartsObservingAfterTheUnpairingIsLeftWithNoDevice() throws Exception {
        Device device = paired().get(0);
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest(device)).blockingAwait(5, TimeUnit.SECONDS));
        offMain(() -> component.unpairDeviceUseCase().run(new PairingRequest(device)).blockingAwait(5, TimeUnit.SECONDS));

        // take(2, SECONDS) collects every value emitted within two seconds and then completes, so
        // toList gathers the whole sequence. Only the last value has to be empty, so earlier
        // values, such as a list still holding the device, do not fail the test.
        List<List<Device>> seen = offMain(() -> (List<List<Device>>) component.observedDevices().observeDevices()
                .take(2, TimeUnit.SECONDS).toList().blockingGet()); // all it is told, the last value standing
        // The message is every list received. If nothing arrived within the two seconds, the index
        // is -1 and get throws.
        assertTrue(seen.toString(), seen.get(seen.size() - 1).isEmpty());
    }
}
