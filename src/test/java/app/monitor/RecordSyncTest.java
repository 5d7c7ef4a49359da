package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.device.ConnectedDevice;
import app.device.request2.PairDeviceRequest;
import app.entity.DeviceEntity;
import app.extensions.RxExtensionsKt;
import app.tags.TagValues;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.MeasurementRequest;
import injection.ApplicationComponent;
import io.reactivex.Flowable;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The records stored on a paired sensor are fetched into the database, each once. */
@RunWith(RobolectricTestRunner.class)
public class RecordSyncTest {

    /**
     * Runs the work on a new single-thread executor, failing after 30 seconds.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Returns the first column of the first row as a long; moveToFirst's result is not checked, so
     * the query must return a row.
     */
    private static long query(ApplicationComponent component, String sql, Object... args) {
        try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test

    public void bothStoredRecordsAreSavedAndASecondSyncAddsNothing() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:41", "Pulse 0041");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        // The second reading is put in only after the first record exists, so the sensor holds two
        // separate records; these loops poll every 50 ms with no limit of their own.
        sensor.putInSoil(19.5, 2200, 150, 1800, 0, 0, 0);
        while (sensor.getRecords().size() < 1) Thread.sleep(50); // it takes the reading by itself once settled
        sensor.putInSoil(20.5, 3300, 275, 2500, 0, 0, 0);
        while (sensor.getRecords().size() < 2) Thread.sleep(50);

        // The device id is found through its MAC in device_identifier, as pairing stored it.
        long deviceId = offMain(() -> query(component, "SELECT device_id FROM device_identifier WHERE value = ?", "C0:FF:EE:00:00:41"));
        MeasurementFetcher fetcher = component.measurementFetcher(() -> Flowable.just(new TagValues("", "", "", "")));
        // The request names the device by that id; the other entity fields are zero, null or
        // false.
        MeasurementRequest request = new MeasurementRequest(new DeviceEntity(deviceId, 0L, 0L, "Pulse 0041", null, false));

        // The first fetch saves both records: two rows, and the highest temperature in tenths is
        // 205, from the 20.5 reading.
        offMain(() -> fetcher.fetchMeasurements(request).blockingAwait(20, TimeUnit.SECONDS));
        assertEquals(2L, (long) offMain(() -> query(component, "SELECT COUNT(*) FROM measurement WHERE device_id = ?", deviceId)));
        assertEquals(205L, (long) offMain(() -> query(component, "SELECT MAX(ROUND(p.temperature * 10)) FROM pulse_measurement p"
                + " JOIN measurement m ON p.measurement_id = m._id WHERE m.device_id = ?", deviceId)));

        // A second fetch of the same records leaves the count at two, so records already stored
        // are not saved again.
        offMain(() -> fetcher.fetchMeasurements(request).blockingAwait(20, TimeUnit.SECONDS));
        assertEquals(2L, (long) offMain(() -> query(component, "SELECT COUNT(*) FROM measurement WHERE device_id = ?", deviceId)));
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 seconds, running the check off the main
     * thread and idling the main looper between tries so work posted there can run. It returns
     * quietly when time runs out; the assertions after each wait are what fail.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !offMain(done); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Every notification currently posted, as the shadow notification manager holds them.
     */
    private static java.util.List<android.app.Notification> posted() {
        return org.robolectric.Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The monitor service fetches a record the sensor takes by itself with its values and notifies its reading; reads a
     * configuration written to the sensor by other means and leaves it in measure mode, where the next record syncs;
     * tells of firmware older than the bundled one. */
    @Test
    public void whileTheMonitorServiceRunsTheObservedSensorsChangesAreFetchedAndNotified() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        // Notification posting permission is granted before the service starts, so its notices can
        // be posted.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:42", "Pulse 0042");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        // Here the scanned device itself is resolved as the observed device, before the monitor
        // starts.
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new device.request.DeviceRequest(RxExtensionsKt.toDeviceInfo(found)))
                .blockingAwait(10, TimeUnit.SECONDS));
        long deviceId = offMain(() -> query(component, "SELECT device_id FROM device_identifier WHERE value = ?", "C0:FF:EE:00:00:42"));

        com.zennotec.gaea.ui.measurement.service.MonitorService service = org.robolectric.Robolectric.buildService(
                com.zennotec.gaea.ui.measurement.service.MonitorService.class,
                com.zennotec.gaea.ui.measurement.service.MonitorService.Companion.createStartIntent(RuntimeEnvironment.getApplication()))
                .create().startCommand(0, 1).get();
        // Waits 1.5 seconds so the sensor's reading comes after the service has started.
        Thread.sleep(1500);
        sensor.putInSoil(21.0, 2400, 300, 1900, 0, 0, 0);
        // Counts ranged values over this device's measurements; each measurement adds two, so 2, 4
        // and 6 mark the first, second and third record.
        String values = "SELECT COUNT(*) FROM ranged_value r JOIN measurement m ON r.measurement_id = m._id WHERE m.device_id = ?";
        // The wait ends once the first record's values are saved and a notification whose channel
        // id contains READING has been posted.
        waitFor(() -> query(component, values, deviceId) == 2 && posted().stream().anyMatch(n -> n.getChannelId().contains("READING")));
        assertEquals(1L, (long) offMain(() -> query(component, "SELECT COUNT(*) FROM measurement WHERE device_id = ?", deviceId)));
        assertEquals(2L, (long) offMain(() -> query(component, values, deviceId))); // moisture and EC
        // The last posted notification is the one checked: this reading lands on the good-reading
        // channel.
        assertEquals("com.zennotec.gaea.GOOD_READING_CHANNEL_ID", posted().get(posted().size() - 1).getChannelId());
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the later check for no started
        // activity sees only activities started after this one.
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null); // the measure screen

        // The sensor's configuration changes on its side; the wait ends when the device row holds
        // the new name and the sensor is in mode 0.
        sensor.writeConfiguration("Bed 3");
        waitFor(() -> query(component, "SELECT COUNT(*) FROM device WHERE _id = ? AND name = ?", deviceId, "Bed 3") == 1 && sensor.getMode() == 0);
        assertEquals(1L, (long) offMain(() -> query(component, "SELECT COUNT(*) FROM device WHERE _id = ? AND name = ?", deviceId, "Bed 3")));
        java.util.concurrent.atomic.AtomicBoolean taken = new java.util.concurrent.atomic.AtomicBoolean();
        android.content.IntentFilter filter = new android.content.IntentFilter(monitor.MonitorModel.ACTION_NEW_MEASUREMENTS);
        // Priority 10 puts this receiver ahead of lower-priority receivers of the ordered
        // broadcast, and it clears the result data before they see it.
        filter.setPriority(10);
        RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() { // a screen showing the measurements, as calibration's
            @Override public void onReceive(android.content.Context context, android.content.Intent intent) {
                setResultData(null);
                taken.set(true);
            }
        }, filter);
        // The second record brings the values count to 4 and reaches the receiver, and with the
        // result cleared no activity is started.
        sensor.putInSoil(22.0, 2500, 310, 1900, 0, 0, 0);
        waitFor(() -> query(component, values, deviceId) == 4 && taken.get());
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // it stays
        assertEquals(4L, (long) offMain(() -> query(component, values, deviceId)));

        // a measurement asked for from the measure screen ends well while the monitor watches the sensor; its record's number
        // is the count the sensor now advertises, so the monitor takes nothing for new; its notice is dated today
        assertTrue(offMain(() -> component.screenMeasurementUseCase().handle(new device.request.TakeMeasurementRequest(
                com.zennotec.gaea.domain.device.entity.DeviceType.Pulse)).blockingAwait(20, TimeUnit.SECONDS)));
        // The latest measurement count the repository reports for user 7 and this MAC equals the
        // number of records the sensor holds.
        assertEquals(sensor.getRecords().size(), offMain(() -> ((kotlin.Pair<?, ?>) component.deviceRepository().createFrameReport(
                new app.request.GetLatestMeasurementCountRequest(7L, new app.state.MacAddress("C0:FF:EE:00:00:42"))).blockingFirst()).getFirst()));
        // Both dates come from the app's own formatter, so they match in its format.
        assertEquals(new app.format.DateFormatterImpl(RuntimeEnvironment.getApplication()).format(System.currentTimeMillis()),
                String.valueOf(posted().get(posted().size() - 1).extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        // The screen's record brings the values to 6 and the measurements to 3, so it is saved
        // once.
        waitFor(() -> query(component, values, deviceId) == 6);
        assertEquals(3L, (long) offMain(() -> query(component, "SELECT COUNT(*) FROM measurement WHERE device_id = ?", deviceId)));

        // Firmware 1.0.0 is set on the sensor; the wait looks for a notification titled with the
        // new-firmware string.
        sensor.setFirmware(1, 0, 0, false);
        String title = RuntimeEnvironment.getApplication().getString(com.zennotec.gaea.R.string.new_firmware_title_1);
        waitFor(() -> posted().stream().anyMatch(n -> title.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));
        assertTrue(posted().stream().anyMatch(n -> title.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));
        service.onDestroy();
    }
}
