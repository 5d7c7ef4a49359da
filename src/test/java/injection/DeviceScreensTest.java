/*
 * Tests the devices screens' view models, created through the Hilt view-model map over the
 * application component while StandInSensor plays the sensor. They cover switching the observed
 * sensor, the status bar, scanning, unpairing and the pairing wizard. Analytics events are
 * recorded by name, so tests can assert which ones were sent. Timed behaviour such as pairing and
 * scan timeouts runs on a TestScheduler installed as RxJava's computation scheduler, which is
 * reset after each test. Blocking calls run on a worker thread while await idles the main looper
 * between polls; DeviceBindingsTest reuses the static helpers offMain, observed, await and row.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel;
import com.zennotec.gaea.ui.devices.discover.DiscoverItems;
import com.zennotec.gaea.ui.navigation.event.DisplayUnpairConfirmationEvent;
import com.zennotec.gaea.domain.device.entity.VersionStatus;
import com.zennotec.gaea.ui.pairing.PairDeviceViewModel;
import com.zennotec.gaea.ui.status.DeviceStatusViewModel;
import com.zennotec.gaea.ui.status.FeedbackHandler;
import com.zennotec.gaea.ui.status.SwitchObservedDeviceViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.DisconnectedState;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.wizard.FirstStepPage;
import app.wizard.RetryStepPage;
import app.wizard.SupportedStepPage;
import io.reactivex.plugins.RxJavaPlugins;
import pairing.event.CancelPairingEvent;
import navigation.NavigationEventHandler;
import navigation.UnpairConfirmationController;
import io.reactivex.schedulers.TestScheduler;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The devices screens' view models, as the component creates them, over the stand-in sensor. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * The Hilt component of the Robolectric application; each test reaches its sources and use
     * cases through it.
     */
    private final ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();

    /**
     * JUnit makes a new instance for each test, so this list of analytics event names starts empty
     * in every test.
     */
    private final List<String> events = new java.util.ArrayList<>();

    @org.junit.Before
    public void recordAnalytics() {
        // Replaces the component's analytics sink so every event's name is recorded for assertions
        // such as scan_started.
        component.analytics = event -> events.add(event.getName());
    }

    @After
    public void resetSchedulers() {
        // Removes the computation scheduler handler that some tests install, so later tests run on
        // real schedulers again.
        RxJavaPlugins.reset();
    }

    static <T> T offMain(Callable<T> work) throws Exception {
        // Blocks the caller until the work finishes on a new worker thread; get throws on the
        // work's exception or after 30 seconds.
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    <T extends ViewModel> T viewModel(Class<T> type) {
        return (T) new ViewModelComponent(component, new SavedStateHandle()).getHiltViewModelMap().get(type.getName()).get();
    }

    static <T> T observed(LiveData<T> data) {
        // A no-op observer, never removed, keeps the LiveData active, so its sources run and
        // getValue reflects later updates.
        data.observeForever(value -> { });
        // Returns only the value at this moment, which may still be null.
        return data.getValue();
    }

    /** Moves the test clock on off the main thread, as the computation scheduler's work runs there. */
    static void tick(TestScheduler time, long millis) {
        try {
            offMain(() -> {
                // TestScheduler runs due tasks on the thread that advances it, here the worker.
                time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
                return null;
            });
        } catch (Exception e) {
            // Checked exceptions from the wait become an AssertionError, so tick can be called
            // inside an await condition.
            throw new AssertionError(e);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 polls with 50 ms sleeps, about 10 seconds, idling the main looper before each
        // sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checks the condition once more, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    Device pairedDevice(String mac) throws Exception {
        // Takes the first emission of paired devices and returns the one with the given MAC
        // address, or null when it is not paired.
        List<?> paired = offMain(() -> component.pairedDeviceSource().execute().blockingFirst());
        return (Device) paired.stream().filter(device -> ((Device) device).getMacAddress().getValue().equals(mac)).findFirst().orElse(null);
    }

    static <T> T row(LiveData<?> items, Class<T> type, String mac) {
        List<?> rows = (List<?>) items.getValue();
        // Finds a row of the requested type with a matching MAC; paired rows (DiscoverItem) and
        // discovered rows (DiscoverDevice) have different MAC getters. The type check runs first,
        // so the casts see only rows of that type; null when the list has no value yet or nothing
        // matches.
        return rows == null ? null : type.cast(rows.stream().filter(row -> type.isInstance(row) && mac.equals(
                row instanceof DiscoverItems.DiscoverItem ? ((DiscoverItems.DiscoverItem) row).getMacAddress() : ((DiscoverItems.DiscoverDevice) row).getMacAddress()))
                .findFirst().orElse(null));
    }

    /** The signed-in user with the sensor paired in pair mode. */
    StandInSensor pairedSensor(String mac, String name) throws Exception {
        StandInSensor sensor = new StandInSensor(mac, name);
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // Pairs through the pairing flow and blocks until its stream completes, so the sensor is
        // stored before the caller continues.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        return sensor;
    }

    @Test
    public void theChosenPairedSensorBecomesTheObservedOne() throws Exception {
        pairedSensor("C0:FF:EE:00:00:51", "Pulse 0051");
        SwitchObservedDeviceViewModel switcher = viewModel(SwitchObservedDeviceViewModel.class);
        LiveData<List<Device>> paired = switcher.getPairedDevices();
        observed(paired);
        // Waits until the paired list holds exactly the one sensor paired above.
        await(() -> paired.getValue() != null && paired.getValue().size() == 1);
        Device device = paired.getValue().get(0);
        assertEquals("C0:FF:EE:00:00:51", device.getMacAddress().getValue());

        // The selection is confirmed through getDeviceSelected; after that the observed-devices
        // source must list the chosen MAC first.
        switcher.onDeviceSelected(device);
        await(() -> Boolean.TRUE.equals(switcher.getDeviceSelected().getValue()));
        List<?> observedDevices = (List<?>) offMain(() -> component.observedDevices().observeDevices().blockingFirst());
        assertEquals(device.getMacAddress(), ((Device) observedDevices.get(0)).getMacAddress());
    }

    @Test
    public void statusBarShowsTheObservedSensorConnectedThenOutOfReach() throws Exception {
        StandInSensor sensor = pairedSensor("C0:FF:EE:00:00:52", "Pulse 0052");
        // The battery level set here is what the status codes LiveData must show.
        sensor.setBattery(64);
        Device device = pairedDevice("C0:FF:EE:00:00:52");
        // The sensor is made the observed device before the status view model is created.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new device.request.DeviceRequest(device)).blockingAwait(10, TimeUnit.SECONDS));

        TestScheduler time = new TestScheduler();
        // From here on, computation-scheduler work runs only when tick advances the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        DeviceStatusViewModel status = viewModel(DeviceStatusViewModel.class);
        observed(status.getDeviceNames());
        observed(status.getStatusCodes());
        observed(status.getStatusUpdates());
        observed(status.getStatusLiveData());
        await(() -> {
            // Each poll advances the test clock 200 ms, so the status work can run until the name
            // appears.
            tick(time, 200);
            return "Pulse 0052".equals(status.getDeviceNames().getValue());
        });
        assertEquals(Integer.valueOf(64), status.getStatusCodes().getValue());
        assertEquals(Integer.valueOf(com.zennotec.gaea.R.string.device_status_connected), status.getStatusUpdates().getValue());

        sensor.goAway();
        // Eleven seconds of test time after the sensor goes away, the status must reach
        // DisconnectedState and the disconnected text.
        tick(time, 11_000);
        await(() -> status.getStatusLiveData().getValue() instanceof DisconnectedState);
        assertEquals(Integer.valueOf(com.zennotec.gaea.R.string.device_status_disconnected), status.getStatusUpdates().getValue());

        // a tap on the bar: the status names no sensor, so the toast tells it is out of reach
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A headless fragment in a real activity gives FeedbackHandler a host to show the toast
        // from.
        Fragment bar = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(bar, "status").commitNow();
        observed(status.getClickEvents());
        status.onStatusClicked();
        await(() -> status.getClickEvents().getValue() != null);
        ((NavigationEventHandler<FeedbackHandler>) status.getClickEvents().getValue().consume())
                .handle(new FeedbackHandler(bar, component.pulseFeatures()));
        assertEquals(activity.getString(com.zennotec.gaea.R.string.measure_sensor_unreachable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScanListsTheStandInSensorAmongTheDiscoveredOnes() throws Exception {
        StandInSensor.install(new StandInSensor("C0:FF:EE:00:00:53", "Pulse 0053"));
        DiscoverDevicesViewModel discover = viewModel(DiscoverDevicesViewModel.class);
        LiveData<?> items = discover.getCombinedState();
        observed(items);
        await(() -> row(items, DiscoverItems.DiscoverDevice.class, "C0:FF:EE:00:00:53") != null);
        List<?> rows = (List<?>) items.getValue();
        DiscoverItems.DiscoverDevice row = row(items, DiscoverItems.DiscoverDevice.class, "C0:FF:EE:00:00:53");
        // The discovered header must come before the sensor's row; the check passes whenever the
        // header's index is lower.
        assertTrue(rows.indexOf(DiscoverItems.DiscoveredHeader) == rows.indexOf(row) - 1 || rows.indexOf(DiscoverItems.DiscoveredHeader) < rows.indexOf(row));
        assertEquals("Pulse 0053", row.getDiscoverResult().getName());
        // Starting the scan must have recorded the scan_started event.
        assertTrue(events.contains("scan_started"));
    }

    @Test
    public void unpairingAfterConfirmationRemovesThePairedSensor() throws Exception {
        pairedSensor("C0:FF:EE:00:00:54", "Pulse 0054");
        DiscoverDevicesViewModel discover = viewModel(DiscoverDevicesViewModel.class);
        LiveData<?> items = discover.getCombinedState();
        observed(items);
        observed(discover.getEventsLiveData());
        await(() -> row(items, DiscoverItems.DiscoverItem.class, "C0:FF:EE:00:00:54") != null);
        // A paired sensor puts PairedHeader first in the list.
        assertEquals(DiscoverItems.PairedHeader, ((List<?>) items.getValue()).get(0));
        discover.onUnpairClicked(row(items, DiscoverItems.DiscoverItem.class, "C0:FF:EE:00:00:54"));

        await(() -> discover.getEventsLiveData().getValue() != null);
        DisplayUnpairConfirmationEvent confirmation = (DisplayUnpairConfirmationEvent) discover.getEventsLiveData().getValue().consume();
        String[] asked = new String[1];
        // The controller lambda acts as the confirmation dialog: it records the device name it is
        // asked about and confirms at once.
        confirmation.triggerEvent((UnpairConfirmationController) request -> {
            asked[0] = request.getDeviceName();
            request.getOnConfirmed().invoke();
        });
        assertEquals("Pulse 0054", asked[0]);
        // After confirmation the row leaves the list, and pairedDevice finds no sensor with that
        // MAC.
        await(() -> row(items, DiscoverItems.DiscoverItem.class, "C0:FF:EE:00:00:54") == null);
        assertEquals(null, pairedDevice("C0:FF:EE:00:00:54"));
    }

    @Test
    public void pairingASensorInPairModeStoresItAndShowsThePairedPage() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:55", "Pulse 0055");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        PairDeviceViewModel pairing = viewModel(PairDeviceViewModel.class);
        observed(pairing.getNavigationState());
        observed(pairing.getWizardResources());
        pairing.pairDevice(found, VersionStatus.SUPPORTED);
        // The wizard reaches the paired page when its navigation state equals FirstStepPage's
        // button state; the resources must match that page too.
        await(() -> FirstStepPage.INSTANCE.buttonState().equals(pairing.getNavigationState().getValue()));
        assertEquals(FirstStepPage.INSTANCE.resources(), pairing.getWizardResources().getValue());
        assertTrue(pairedDevice("C0:FF:EE:00:00:55") != null);
        // After pairing the sensor is back in measure mode.
        assertEquals(StandInSensor.MEASURE, sensor.getMode());
        assertTrue(events.contains("pairing_started"));
    }

    @Test
    public void aSensorThatIsNotFoundAgainTimesOutToTheRetryPageAndIsPairedOnRetry() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:56", "Pulse 0056");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // The sensor stops answering after the scan, so the pairing cannot complete.
        sensor.goAway();

        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        PairDeviceViewModel pairing = viewModel(PairDeviceViewModel.class);
        observed(pairing.getNavigationState());
        pairing.pairDevice(found, VersionStatus.SUPPORTED);
        await(() -> SupportedStepPage.INSTANCE.buttonState().equals(pairing.getNavigationState().getValue()));
        // Once the supported-step page shows, 31 seconds of test time pass; the wizard must then
        // move to the retry page and record pairing_failed.
        tick(time, 31_000);
        await(() -> RetryStepPage.INSTANCE.buttonState().equals(pairing.getNavigationState().getValue()));
        assertTrue(events.contains("pairing_failed"));

        sensor.comeBack();
        pairing.retry();
        await(() -> {
            // Each poll advances the clock 100 ms, so the retried pairing's timed steps run until
            // the paired page shows.
            tick(time, 100);
            return FirstStepPage.INSTANCE.buttonState().equals(pairing.getNavigationState().getValue());
        });
        assertTrue(pairedDevice("C0:FF:EE:00:00:56") != null);
    }

    @Test
    public void cancellingPairingEndsItAndTellsTheScreen() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:57", "Pulse 0057");
        StandInSensor.install(sensor);
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        PairDeviceViewModel pairing = viewModel(PairDeviceViewModel.class);
        observed(pairing.getPairingEvents());
        pairing.pairDevice(found, VersionStatus.SUPPORTED);
        // Cancelled straight after starting; the current pairing event must then be a
        // CancelPairingEvent.
        pairing.cancelPairing();
        assertTrue(pairing.getPairingEvents().getValue().consume() instanceof CancelPairingEvent);
        // The button is pressed only after cancelling, and 1.5 seconds of real time pass; the
        // sensor must still be unpaired.
        sensor.pressButton();
        Thread.sleep(1500);
        assertEquals(null, pairedDevice("C0:FF:EE:00:00:57"));
    }

    @Test
    public void aScanThatFindsNoSensorShowsTheNoDeviceRow() throws Exception {
        // install with no sensor leaves the scan nothing to find.
        StandInSensor.install();
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        DiscoverDevicesViewModel discover = viewModel(DiscoverDevicesViewModel.class);
        LiveData<?> items = discover.getCombinedState();
        observed(items);
        observed(discover.getDeviceItems());
        await(() -> Boolean.TRUE.equals(discover.getDeviceItems().getValue()));
        // Before the clock moves, the list must not contain the no-device row.
        assertTrue(!((List<?>) items.getValue()).contains(DiscoverItems.NoDeviceState.INSTANCE));
        // After 21 seconds of test time the NoDeviceState row must appear and no_devices_found
        // must be recorded.
        tick(time, 21_000);
        await(() -> ((List<?>) items.getValue()).contains(DiscoverItems.NoDeviceState.INSTANCE));
        assertTrue(events.contains("no_devices_found"));
    }

    @Test
    public void pairingALegacySensorStoresItAndShowsThePairedPage() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:58", "Pulse 0058");
        // Sets firmware 0, 0, 0, true on the sensor, which is paired below with
        // VersionStatus.DEPRECATED.
        sensor.setFirmware(0, 0, 0, true);
        StandInSensor.install(sensor);
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        PairDeviceViewModel pairing = viewModel(PairDeviceViewModel.class);
        observed(pairing.getNavigationState());
        observed(pairing.getPairingEvents());
        pairing.pairDevice(found, VersionStatus.DEPRECATED);
        await(() -> {
            // The button is pressed on every poll until the wizard reaches the paired page.
            sensor.pressButton();
            return FirstStepPage.INSTANCE.buttonState().equals(pairing.getNavigationState().getValue());
        });
        assertTrue(pairing.getPairingEvents().getValue().consume() instanceof pairing.event.PostPairingEvent);
        assertTrue(pairedDevice("C0:FF:EE:00:00:58") != null);
        java.util.UUID id = new app.support.LegacyPulsePairIdProvider(RuntimeEnvironment.getApplication()).getUuid();
        // The owner bytes written to the sensor, read as a big-endian long (ByteBuffer's default),
        // must equal the most significant 64 bits of the app's legacy pair UUID.
        assertEquals(java.nio.ByteBuffer.wrap(sensor.getOwner()).getLong(), id.getMostSignificantBits());
    }

    @Test
    public void thePairingWizardsFirstPageReachesItsButtonsAsWellAsItsTexts() throws Exception {
        com.zennotec.gaea.ui.pairing.PairDeviceViewModel pairing = viewModel(com.zennotec.gaea.ui.pairing.PairDeviceViewModel.class);
        observed(pairing.getWizardResources());
        observed(pairing.getNavigationState());
        // Both LiveData values must be set without any pairing started; await's final assertion
        // fails the test otherwise.
        await(() -> pairing.getWizardResources().getValue() != null && pairing.getNavigationState().getValue() != null);
    }
}
