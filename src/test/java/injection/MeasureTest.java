package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import actions.MeasurementDeletedAction;
import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.note.request.NoteSaveRequest;
import app.request.GetPairedDevicesRequest;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.measurement.measure.MeasureNavigator;
import com.zennotec.gaea.ui.measurement.measure.MeasureViewModel;
import com.zennotec.gaea.ui.navigation.event.DisplayDeleteConfirmationEvent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The measure screen's view model: measuring on the observed sensor shows the new reading, a note attached to it shows and the next
 * measurement shows without it, deleting after the confirmation removes them until none shows; a refused measurement says why. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    /**
     * Each call creates a new single-thread executor and waits at most 30 seconds; any exception
     * from the work comes back wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 30_000);
    }

    /**
     * Polls until the condition holds or the time runs out, without asserting, so callers check
     * afterwards; a last idle delivers anything posted by the final change.
     */
    private static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null until the moisture LiveData has a value; otherwise returns its shown text.
     */
    private static String moisture(MeasureViewModel viewModel) {
        return viewModel.getMoistureLiveData().getValue() == null ? null : viewModel.getMoistureLiveData().getValue().getValue();
    }

    /**
     * Runs raw SQL on the Room database's readable handle on a worker thread and returns the first
     * column of the first row as a string, or null when there are no rows; try-with-resources
     * closes the cursor.
     */
    private static String query(ApplicationComponent component, String sql) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
    }

    @Test
    public void measuringShowsTheNewReadingWithItsNoteAndDeletingRemovesIt() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:52", "Pulse 0052");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        // Takes whichever device the scan reports first, and fails after 5 seconds if none
        // arrives.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // Pairing may take up to 30 seconds; toList waits until the whole pairing stream
        // completes.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        // The first list the report emits is taken, and its first entry is the device that gets
        // resolved below.
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        sensor.putInSoil(21.5, 2250, 1240, 1800, 0, 0, 0); // 22.5 % moisture, pore EC 12.4 (range 0-10)

        MeasureViewModel viewModel = (MeasureViewModel) new ViewModelComponent(component, new SavedStateHandle()).getHiltViewModelMap()
                .get(MeasureViewModel.class.getName()).get();
        List<Object> events = new CopyOnWriteArrayList<>();
        // Each event is consumed once and its content kept, so the loops below can search it for
        // the confirmation and deleted events.
        viewModel.getEventLiveData().observeForever(event -> events.add(event.consume()));
        // These empty observers only keep the LiveData active, so values get computed and getValue
        // can return them.
        viewModel.getMoistureLiveData().observeForever(value -> { });
        viewModel.getElectricalConductivityLiveData().observeForever(value -> { });
        viewModel.getEnabledLiveData().observeForever(value -> { });
        viewModel.startMonitoring(DeviceType.Pulse);

        // As a person does: the measure button is pressed again until the sensor's status lets the measurement start
        for (int i = 0; i < 30 && !"22".equals(moisture(viewModel)); i++) { // before it, no measurement: the placeholder's 0
            // Each press gets up to 1 second for the reading to appear, with at most 30 presses in
            // all.
            viewModel.triggerMeasurement();
            await(() -> "22".equals(moisture(viewModel)), 1_000);
        }

        assertEquals("22", viewModel.getMoistureLiveData().getValue().getValue()); // 22.5 %, shown without decimals
        assertEquals(MeasurementStatus.Good, viewModel.getMoistureLiveData().getValue().getStatus());
        assertEquals(MeasurementStatus.High, viewModel.getElectricalConductivityLiveData().getValue().getStatus());

        // A note is attached to the shown measurement: the screen shows it
        long measurementId = Long.parseLong(query(component, "SELECT MAX(_id) FROM measurement"));
        model.User user = (model.User) offMain(() -> component.pulseUserRepository().observeState().blockingGet());
        // Stores a new note for the signed-in user; the call returns the note's id.
        long noteId = offMain(() -> component.noteRepository().findByFilter(
                new NoteSaveRequest(user, 1_700_000_000_000L, "Wet corner", null, Collections.emptyList())).blockingGet());
        viewModel.getLiveNote().observeForever(note -> { });
        // Attaching the note happens asynchronously, so the test waits for the live note before
        // checking its label.
        viewModel.associateNoteWithMeasurement(noteId, measurementId);
        await(() -> viewModel.getLiveNote().getValue() != null);
        assertEquals("Wet corner", viewModel.getLiveNote().getValue().getLabel());

        // The next measurement shows without the first one's note
        sensor.putInSoil(18.0, 2400, 1300, 1900, 0, 0, 0);
        // Presses until the shown moisture is no longer 22, which means the new measurement is
        // showing.
        for (int i = 0; i < 30 && "22".equals(moisture(viewModel)); i++) {
            viewModel.triggerMeasurement();
            await(() -> !"22".equals(moisture(viewModel)), 1_000);
        }
        // A condition that never holds gives a full second of looper pumping, so late updates such
        // as the note being cleared arrive before the asserts.
        await(() -> false, 1_000);
        assertEquals("24", moisture(viewModel));
        assertNull(viewModel.getLiveNote().getValue());

        // Both are deleted after the confirmation: the screen shows none of them then
        for (int left = 1; left >= 0; left--) {
            // Clearing the list first means only this pass's events are searched.
            events.clear();
            viewModel.onDeleteClicked();
            await(() -> events.stream().anyMatch(event -> event instanceof DisplayDeleteConfirmationEvent));
            DisplayDeleteConfirmationEvent confirmation = (DisplayDeleteConfirmationEvent) events.stream()
                    .filter(event -> event instanceof DisplayDeleteConfirmationEvent).findFirst().get();
            // The dialog stub calls onConfirmed at once, as a user confirming would.
            confirmation.showDialog(request -> request.getOnConfirmed().invoke());
            await(() -> events.stream().anyMatch(event -> event instanceof MeasurementDeletedAction));
            assertTrue(events.stream().anyMatch(event -> event instanceof MeasurementDeletedAction));
            // In the first pass this waits for 24 to go away; in the second pass the condition
            // already holds.
            await(() -> !"24".equals(moisture(viewModel)));
        }
        // Once both measurements are deleted, the placeholder's 0 shows.
        await(() -> "0".equals(moisture(viewModel)));
        assertEquals("0", moisture(viewModel));
        // A deleted measurement keeps its row with deleted set to 1, so the newest row is still
        // readable.
        assertEquals("1", query(component, "SELECT deleted FROM measurement ORDER BY _id DESC LIMIT 1"));
    }

    @Test
    public void theRefusedMeasureButtonSaysTheSensorIsOutOfReach() {
        // A bare activity with one fragment added without a view gives MeasureNavigator a host to
        // show its dialog from.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();

        new MeasureNavigator(fragment).showError(null); // as the view model asks when the sensor can't measure

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.measure_sensor_unreachable), message.getText().toString());
    }
}
