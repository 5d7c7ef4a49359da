package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.flow.DismissAllAction;
import app.request.GetPairedDevicesRequest;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel;
import com.zennotec.gaea.ui.navigation.event.DisplayDeleteConfirmationInDetailEvent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import device.request.TakeMeasurementRequest;
import dialog.ConfirmDialogRequest;
import navigation.NoteDetailController;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** A measurement's detail: the stored readings, ranges and sensor name are shown; deleting after the confirmation removes it. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementDetailTest {

    /**
     * Each call runs the work on a new single-thread executor and waits at most 30 seconds.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Pumps the main looper every 20 ms for up to 30 seconds, without asserting; callers check
     * afterwards, and a last idle delivers any final post.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first column of the first row as a string, or null when there are no rows, and
     * reads on a worker thread.
     */
    private static String query(ApplicationComponent component, String sql) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
    }

    @Test
    public void theDetailShowsTheStoredMeasurementAndDeletesIt() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:53", "Pulse 0053");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        sensor.putInSoil(21.5, 2250, 1240, 1800, 0, 0, 0); // 22.5 % moisture, pore EC 12.4 (range 0-10)
        // The measurement is taken directly through the use case, which may take up to 30 seconds;
        // no view model is involved in taking it.
        offMain(() -> component.screenMeasurementUseCase().handle(new TakeMeasurementRequest(DeviceType.Pulse)).blockingAwait(30, TimeUnit.SECONDS));
        // The largest _id is the measurement just stored.
        long measurementId = Long.parseLong(query(component, "SELECT MAX(_id) FROM measurement"));

        MeasurementDetailViewModel viewModel = (MeasurementDetailViewModel) new ViewModelComponent(component, new SavedStateHandle())
                .getHiltViewModelMap().get(MeasurementDetailViewModel.class.getName()).get();
        List<Object> events = new CopyOnWriteArrayList<>();
        // Each event is consumed and its content kept, so the waits below can look for the
        // confirmation and dismiss events.
        viewModel.getEvents().observeForever(event -> events.add(event.consume()));
        // These empty observers keep the LiveData active, so their values are loaded.
        viewModel.getMoistureReading().observeForever(value -> { });
        viewModel.getNutrientReading().observeForever(value -> { });
        viewModel.getNutrientRange().observeForever(value -> { });
        viewModel.getDeviceName().observeForever(value -> { });
        viewModel.monitorMeasurement(measurementId);
        // Waits for both the reading and the device name, because they may arrive separately.
        await(() -> viewModel.getMoistureReading().getValue() != null && viewModel.getDeviceName().getValue() != null);

        assertEquals("22", viewModel.getMoistureReading().getValue().getValue());
        assertEquals(MeasurementStatus.High, viewModel.getNutrientReading().getValue().getStatus());
        assertEquals("Pulse 0053", viewModel.getDeviceName().getValue());
        // Strips a trailing dot or comma followed by zeros, so "10.0" and "10,00" both compare as
        // "10" whichever decimal separator the locale uses.
        assertEquals("10", viewModel.getNutrientRange().getValue().getMaximum().replaceAll("[.,]0+$", ""));

        viewModel.onDeleteClicked();
        await(() -> events.stream().anyMatch(event -> event instanceof DisplayDeleteConfirmationInDetailEvent));
        ((DisplayDeleteConfirmationInDetailEvent) events.stream().filter(event -> event instanceof DisplayDeleteConfirmationInDetailEvent)
                .findFirst().get()).showDialog(new NoteDetailController() {
            // Only showDialog is used in this test; the note screens are left as no-ops.
            @Override
            public void showAddNoteActivity(long id) {
            }

            @Override
            public void showEditNoteActivity(long id) {
            }

            @Override
            public void showDialog(ConfirmDialogRequest request) {
                // Confirms at once, as a user accepting the dialog would.
                request.getOnConfirmed().invoke();
            }
        });
        // The detail is dismissed once the deletion is done.
        await(() -> events.stream().anyMatch(event -> event instanceof DismissAllAction));

        assertTrue(events.stream().anyMatch(event -> event instanceof DismissAllAction));
        // Deletion keeps the row and sets its deleted flag to 1.
        assertEquals("1", query(component, "SELECT deleted FROM measurement WHERE _id = " + measurementId));
    }
}
