package injection;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.request.GetPairedDevicesRequest;
import app.tags.SaveTagValuesRequest;
import app.tags.TagValues;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import device.request.TakeMeasurementRequest;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The tag values set on Measure are stored with the next measurement, and read back for it. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTagsTest {

    /**
     * Each call runs the work on a new single-thread executor and waits at most 30 seconds.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void theCurrentTagValuesAreStoredWithTheNextMeasurement() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:54", "Pulse 0054");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        sensor.putInSoil(21.5, 2250, 1240, 1800, 0, 0, 0);

        // The tag values are merged before the measurement, and the call blocks on the test thread
        // until it completes; the empty fourth value must come back empty.
        component.saveCombinedTagValues().merge(new SaveTagValuesRequest("Barley", "North", "Row 7", "")).blockingAwait();
        offMain(() -> component.screenMeasurementUseCase().handle(new TakeMeasurementRequest(DeviceType.Pulse)).blockingAwait(30, TimeUnit.SECONDS));
        // The largest _id is the measurement just taken.
        long measurementId = offMain(() -> {
            try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query("SELECT MAX(_id) FROM measurement")) {
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        });

        // test() subscribes a TestObserver, and the loop pumps the main looper up to 1500 times
        // with 10 ms pauses, about 15 seconds, until a value arrives.
        io.reactivex.observers.TestObserver<TagValues> read = component.getTagValuesForPulseMeasurement().execute(measurementId).test();
        for (int i = 0; i < 1500 && read.valueCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // assertValue requires exactly one emitted value, equal to these TagValues.
        read.assertValue(new TagValues("Barley", "North", "Row 7", ""));
    }
}
