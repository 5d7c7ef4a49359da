package app.pairing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.ScannedDevice;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.measurement.source.UserRepository;
import app.measurement4.DeviceRepository;
import app.onboarding.User;
import app.request.AddPairedDeviceRequest;
import app.state.ResultState;
import app.wizard.FirstStepPage;
import app.wizard.MiddleStepPage;
import injection.ApplicationComponent;
import injection.BaseApplication;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import sensor.StandInSensor;

/** Pairing a sensor in pair mode, found by the app's scan, up to the point the device is saved. */
@RunWith(RobolectricTestRunner.class)
public class PairingFlowTest {

    /** The database's part stands outside this branch: the user and the saving of the paired device are recorded. */
    private static <T> T recording(Class<T> type, List<Object[]> calls, Object user) {
        // Each call is logged as its name and first argument, or null when it has none;
        // observeState answers with the given user, createSpectrum completes, and any other method
        // throws, so an unexpected call fails the flow.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            switch (method.getName()) {
                case "observeState":
                    return Maybe.just(user);
                case "createSpectrum":
                    return Completable.complete();
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        }));
    }

    /**
     * A User proxy answering getCreatedAt and getName and null for the rest; a null returned for a
     * method with a primitive return type makes the proxy throw NullPointerException.
     */
    private static User user(long createdAt) {
        return (User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[]{User.class}, (proxy, method, args) ->
                method.getName().equals("getCreatedAt") ? createdAt : method.getName().equals("getName") ? "Ada" : null);
    }

    @Test
    public void pairingWritesTheOwnerSavesTheDeviceAndSwitchesItToMeasuring() {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:11", "Pulse 0011");
        StandInSensor.install(sensor);
        sensor.pressButton();
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();

        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // A sensor just after its button press is scanned in the Idle mode.
        assertEquals(ResultState.Idle.INSTANCE, found.getMode());
        ScannedDevice device = RxExtensionsKt.toDeviceInfo(found);

        List<Object[]> calls = new ArrayList<>();
        User owner = user(1_700_000_000_000L);
        // Both proxies write to the same list, so the calls of the two repositories are kept in
        // one order.
        PairingFlow flow = component.pairingFlow(recording(UserRepository.class, calls, owner), recording(DeviceRepository.class, calls, owner));
        // toList gathers every page emitted until the flow completes.
        List<Object> pages = (List<Object>) flow.pair(new PairDeviceRequest(device, 30_000L, null)).toList().blockingGet();

        assertEquals(2, pages.size());
        assertTrue(pages.get(0) instanceof MiddleStepPage);
        assertTrue(pages.get(1) instanceof FirstStepPage);
        // The saved request is the first argument of the first createSpectrum call; get throws if
        // the device was never saved.
        AddPairedDeviceRequest saved = (AddPairedDeviceRequest) calls.stream().filter(c -> c[0].equals("createSpectrum")).findFirst().get()[1];
        assertEquals("C0:FF:EE:00:00:11", saved.getDevice().getMacAddress().getValue());
        // The owner's creation time serves both as the saved request's entity id and as the owner
        // written to the sensor as a little-endian long: 1_700_000_000_000 in both.
        assertEquals(1_700_000_000_000L, saved.getEntityId());
        assertEquals(1_700_000_000_000L, ByteBuffer.wrap(sensor.getOwner()).order(ByteOrder.LITTLE_ENDIAN).getLong());
        assertEquals(StandInSensor.MEASURE, sensor.getMode());
    }
}
