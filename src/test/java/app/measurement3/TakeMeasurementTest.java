package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.Device;
import app.request.GetPairedDevicesRequest;
import device.request.DeviceRequest;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.reading.ReadingRequest;
import app.tags.TagValues;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.TakeMeasurementRequest;
import injection.ApplicationComponent;
import io.reactivex.Flowable;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** Measure on a paired sensor: the new record is read, classified against its ranges and saved with the tag values. */
@RunWith(RobolectricTestRunner.class)
public class TakeMeasurementTest {

    /**
     * Runs the work on a new single-thread executor and waits at most 30 seconds; a timeout or an
     * exception from the work fails the test.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Returns the first column of the first row as text, or null when the query finds no row; the
     * cursor is closed either way.
     */
    private static String query(ApplicationComponent component, String sql, Object... args) {
        try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void measureSavesTheNewRecordWithRangesAndTags() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:51", "Pulse 0051");
        StandInSensor.install(sensor);
        sensor.pressButton();
        // The third value, 1, is the same id the paired-devices request passes below.
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        // paired.get(0) relies on the pairing having saved a device; an empty list throws here.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        sensor.putInSoil(21.5, 2250, 1240, 1800, 0, 0, 0); // 22.5 % moisture, pore EC 12.4 (range 0-10)

        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        List<ReadingRequest> shown = new CopyOnWriteArrayList<>();
        // Tags come from a one-item Flowable with fields 1 and 3 set and 2 and 4 empty. Each
        // reading given to the display callback goes into a concurrent list, since the callback
        // can run on a thread other than the one asserting.
        ResultCompleter measure = component.takeMeasurementUseCase(() -> Flowable.just(new TagValues("Field A", "", "Row 3", "")),
                request -> shown.add((ReadingRequest) request));
        offMain(() -> measure.handle(new TakeMeasurementRequest(DeviceType.Pulse)).blockingAwait(30, TimeUnit.SECONDS));

        assertEquals("1", offMain(() -> query(component, "SELECT COUNT(*) FROM measurement")));
        // Temperature is compared in tenths: 21.5 becomes 215.
        assertEquals("215", offMain(() -> query(component, "SELECT ROUND(temperature * 10) FROM pulse_measurement")));
        // Moisture is classed Good within its range, while pore EC 12.4 lies above 10 and is
        // classed High.
        assertEquals("Good", offMain(() -> query(component, "SELECT s.type FROM ranged_value v JOIN status_type s ON v.status_id = s._id"
                + " JOIN ranged_value_type t ON v.type_id = t._id WHERE t.type = 'MC'")));
        assertEquals("High", offMain(() -> query(component, "SELECT s.type FROM ranged_value v JOIN status_type s ON v.status_id = s._id"
                + " JOIN ranged_value_type t ON v.type_id = t._id WHERE t.type = 'EC'")));
        assertEquals("Field A|Row 3", offMain(() -> query(component, "SELECT field1 || '|' || field3 FROM measurement_tag")));
        // Exactly one reading reaches the callback; it carries the same EC and moisture and is
        // flagged bad, in line with the High EC status.
        assertEquals(1, shown.size());
        assertEquals(12.4, shown.get(0).getConductivity(), 0.01);
        assertEquals(22.5, shown.get(0).getPercent(), 0.01);
        assertTrue(shown.get(0).isBad());
    }
}
