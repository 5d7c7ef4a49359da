/*
 * Runs the calibration of a custom medium from the main activity through each step, and separately
 * checks the coefficient solver on repeated readings. The first test prepares the component and
 * sensor, sets the current user, scans, pairs and resolves the device. It then drives the
 * calibration graph by the view model's start and navigate events and checks the destination after
 * each. Measurements come from MeasureViewModel triggering the sensor, with readings set just
 * before. Blocking Rx calls go through offMain so they do not hold up the main looper, and await
 * idles that looper while it polls. The second test gives the solver six equal readings and checks
 * that no moisture coefficient is NaN.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;
import com.zennotec.gaea.model.RawDataName;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.measurement.measure.MeasureViewModel;
import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.calibration.MeasurementBatch;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.request.GetPairedDevicesRequest;
import device.medium.MediaTest;
import device.request.DeviceRequest;
import model.ModelItem;
import pulse.model.PulseCoefficientSolver;
import pulse.model.PulseKeys;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** A custom medium is calibrated from the media screen's action through all the steps with the stand-in sensor's readings, saved,
 * and listed among the media. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationFlowTest {

    /**
     * Runs the work on a new single-thread executor and waits up to 30 s. A failure or time-out
     * surfaces as an exception from get.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Polls until the condition holds or the time is up, without asserting; callers check
     * afterwards. The last idle delivers anything posted during the final sleep.
     */
    private static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aMediumCalibratedThroughTheStepsIsSavedAndListed() throws Exception {
        // Initialises Firebase under the given authority before the activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        ApplicationComponent component = MediaTest.component();
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:24", "Pulse 0024");
        // The sensor is installed before the activity starts and before the scan below.
        StandInSensor.install(sensor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        // Runs on the test thread. It takes the first scan result and fails if none arrives within
        // 5 s.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // toList waits for the pairing stream to complete, not just for its first event.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        // Uses the first paired device, the one paired above.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        long baseId = MediaTest.COIR; // shipped with the app

        // The media screen's "calibrate" action opens the calibration on its first step; "next" leads to the choice of the base medium
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
        // Each navigation is followed by an idle so the fragment transactions run before the
        // destination is read.
        nav.navigate(R.id.action_selectMediaFragment_to_calibration_navigation);
        ShadowLooper.idleMainLooper();
        // Scoped to the calibration graph's back stack entry, so it is the instance the graph's
        // fragments share.
        CalibrationViewModel calibration = new ViewModelProvider(nav.getBackStackEntry(R.id.calibration_nav_graph)).get(CalibrationViewModel.class);
        calibration.emitStart();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.calibrationSelectMediaFragment, nav.getCurrentDestination().getId());
        // Hands the selection back under the key the select-media step reads, as the media picker
        // would.
        nav.getCurrentBackStackEntry().getSavedStateHandle().set("selected_model_result", new SelectMediumResult(baseId, UUID.randomUUID(), "Coir"));
        await(() -> calibration.getHasSelection().getValue() == Boolean.TRUE, 5_000);
        // Four start events move from the base medium choice to the result destination checked
        // below.
        for (int step = 0; step < 4; step++) { // prepare, water holding capacity, useful WHC, then the measurements
            calibration.emitStart();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.calibrationResultFragment, nav.getCurrentDestination().getId());

        // Six measurements of the sample, taken on the sensor as the measure screen takes them
        MeasureViewModel measure = (MeasureViewModel) new ViewModelComponent(component, new SavedStateHandle()).getHiltViewModelMap()
                .get(MeasureViewModel.class.getName()).get();
        // The empty observers keep these LiveData values active so their sources run and update.
        measure.getMoistureLiveData().observeForever(value -> { });
        measure.startMonitoring(DeviceType.Pulse);
        calibration.getMeasurementCount().observeForever(count -> { });
        // At most 60 tries, each waiting up to 2 s for the count to rise.
        for (int i = 0; i < 60 && calibration.getMeasurementCount().getValue() < 6; i++) {
            int taken = calibration.getMeasurementCount().getValue();
            // The second value grows by 10 with each taken reading: 2250, 2260 and so on up to
            // 2300 for the sixth, so the six readings differ.
            sensor.putInSoil(21.5, 2250 + 10 * taken, 1240, 1800, 900, 1500, 700);
            measure.triggerMeasurement();
            // `taken` is read before the trigger, so the wait ends only when this measurement has
            // been counted.
            await(() -> calibration.getMeasurementCount().getValue() > taken, 2_000);
        }
        assertEquals(Integer.valueOf(6), calibration.getMeasurementCount().getValue());

        // Review: a check measurement of the same sample reads about 100 % with the fitted coefficients
        calibration.emitNavigate();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.calibrationCheckFragment, nav.getCurrentDestination().getId());
        calibration.getReviewStatus().observeForever(status -> { });
        for (int i = 0; i < 20 && calibration.getReviewStatus().getValue() == null; i++) {
            // 2275 is the mean of the six calibration values from 2250 to 2300, the reading
            // expected to come out near 100 %.
            sensor.putInSoil(21.5, 2275, 1240, 1800, 900, 1500, 700);
            measure.triggerMeasurement();
            await(() -> calibration.getReviewStatus().getValue() != null, 2_000);
        }
        assertEquals(CalibrationReviewMeasurementStatus.GOOD, calibration.getReviewStatus().getValue());

        // Name and save: the calibration closes and the new medium is among the custom media
        calibration.emitNavigate();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.calibrationNameFragment, nav.getCurrentDestination().getId());
        // The name is set on the view model directly, and the idle lets the screen pick it up.
        calibration.getNameLive().setValue("Bench mix");
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // The save is a click on the view with id resetButton in the name screen's layout.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.resetButton).performClick();
        // Only checks that the name screen was left within 10 s, not which destination followed.
        await(() -> nav.getCurrentDestination().getId() != R.id.calibrationNameFragment, 10_000);
        List<ModelItem> custom = offMain(() -> (List<ModelItem>) component.customMediaUseCase().execute().blockingFirst());
        assertTrue(custom.stream().anyMatch(item -> "Bench mix".equals(item.getName())));

        // and it is listed on the media screen, as the configuration screen opens it
        android.os.Bundle fromOptions = new android.os.Bundle();
        // Opens the media screen with the flag the configuration screen passes.
        fromOptions.putBoolean("fromOptions", true);
        nav.navigate(R.id.selectMediaFragment, fromOptions);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
        await(() -> {
            // Robolectric runs no real layout pass, so measuring and laying out by hand makes the
            // list bind its rows. Position 1 is expected to hold the new medium.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            Object row = list.findViewHolderForAdapterPosition(1);
            return row instanceof com.zennotec.gaea.ui.media.MediaListAdapter.MediaItemViewHolder && "Bench mix".equals(
                    ((com.zennotec.gaea.ui.media.MediaListAdapter.MediaItemViewHolder) row).getBinding().detailView.getText().toString());
        }, 10_000);
        assertEquals("Bench mix", ((com.zennotec.gaea.ui.media.MediaListAdapter.MediaItemViewHolder) list.findViewHolderForAdapterPosition(1))
                .getBinding().detailView.getText().toString());
    }

    @Test
    public void readingsThatReceiveTheMediumFrequencyInFullStillFitTheMedium() {
        // Six readings as the stand-in sensor gives them (TX/RX high, medium, low, loaded alike), the medium frequency's signal
        // received as sent; the fit weighs them with the shipped coefficients, some of them 0
        int[] raw = {2250, 1240, 1800, 1800, 1500, 700};
        Map<String, Integer> reading = new HashMap<>();
        String[] names = RawDataName.INSTANCE.getNames();
        // Each value goes under names[i] and names[i + 6]; for example, at i = 2 both names[2] and
        // names[8] get 1800. The name list therefore needs at least twelve entries.
        for (int i = 0; i < raw.length; i++) {
            reading.put(names[i], raw[i]);
            reading.put(names[i + raw.length], raw[i]);
        }
        // The batch is six copies of the same map.
        Map<?, ?> fitted = new PulseCoefficientSolver().solve(new MeasurementBatch(Collections.nCopies(6, reading)));

        // Only checks that no value is NaN, not what any value is.
        for (String key : PulseKeys.mcKeys) {
            assertFalse(key + " " + fitted, Double.isNaN(((Number) fitted.get(key)).doubleValue()));
        }
    }
}
