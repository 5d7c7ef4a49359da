/*
 * Exports the current user's stored measurements and notes as CSV to a file and checks the lines
 * written. Rows go straight into the database with SQL, and the current user is set through the
 * user repository. The export and the setup run through offMain, which keeps the main looper
 * turning while the work waits on it. Each case sets its user first, since the user's ids decide
 * which rows are exported.
 */
package app.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    // Runs the work off the main thread while the main looper hands on what is observed there
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Idles the main looper every 5 ms until the work is done; there is no time limit, and an
        // exception from the work comes back from get wrapped in an ExecutionException.
        Future<T> result = Executors.newSingleThreadExecutor().submit(work);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    /**
     * Inserts a measurement for device 1 timed at the given epoch seconds, and its pulse row with
     * the same time, the given temperature and raw values 1 to 13.
     */
    private static void storeMeasurement(SupportSQLiteDatabase db, long id, long seconds, double temperature) {
        db.execSQL("INSERT INTO measurement (_id, device_id, corrected_datetime) VALUES (?, 1, ?)", new Object[]{id, seconds});
        db.execSQL("INSERT INTO pulse_measurement (measurement_id, device_timestamp, temperature, raw_tx_hf, raw_rx_hf, raw_tx_mf, raw_rx_mf, raw_tx_lf, raw_rx_lf,"
                + " raw_tx_hf_load, raw_rx_hf_load, raw_tx_mf_load, raw_rx_mf_load, raw_tx_lf_load, raw_rx_lf_load, temperature_adc) VALUES (?, ?, ?, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)",
                new Object[]{id, seconds, temperature});
    }

    @Test
    public void theExportWritesTheHeaderAndOneRowPerStoredMeasurement() throws Exception {
        ApplicationComponent component = component();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 3L)).blockingGet());
        SupportSQLiteDatabase db = component.pulseDatabase().getOpenHelper().getWritableDatabase();
        // Device 1 belongs to entity 3, the current user's, and carries the name the rows show.
        db.execSQL("INSERT INTO device (_id, entity_id, device_type_id, name) VALUES (1, 3, 1, 'Pulse 12')");
        // The later measurement gets id 2 and is inserted first, yet the export is expected to put
        // id 1, the earlier time, on the first row.
        storeMeasurement(db, 2, 1700086400L, 18.25);
        storeMeasurement(db, 1, 1700000000L, 21.5);

        File file = File.createTempFile("pulse-data", ".csv");
        Boolean saved = offMain(() -> component.measurementExporter().export(Uri.fromFile(file)).blockingGet());

        assertTrue(saved);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals("Timestamp,ID,Device name,Nutrient,Moisture,Temperature,Media,Nutrient min,Nutrient max,Moisture min,Moisture max,Note", lines.get(0));
        assertEquals(3, lines.size());
        // Only the timestamp's shape is checked; then come id 1, the device name, empty nutrient
        // and moisture, 21.5, and six empty cells for media, the four range bounds and the note,
        // twelve cells as in the header.
        assertTrue(lines.get(1), lines.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,1,Pulse 12,,,21\\.5,,,,,,"));
        // Temperatures are written with one decimal: 18.25 appears as 18.3.
        assertTrue(lines.get(2), lines.get(2).contains(",2,Pulse 12,,,18.3,"));
    }

    @Test
    public void aNoteWithQuotesIsExportedInItsOwnCellWithTheQuotesDoubled() throws Exception {
        ApplicationComponent component = component();
        // a user of their own: the database outlives each case, and this note stays out of the other cases' exports
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(8L, "bea", 4L)).blockingGet());
        SupportSQLiteDatabase db = component.pulseDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO note (user_id, time_stamp, text_content) VALUES (8, 1700000000, ?)", new Object[]{"Watered the \"Roma\" tomatoes"});

        File file = File.createTempFile("pulse-data", ".csv");
        assertTrue(offMain(() -> component.measurementExporter().export(Uri.fromFile(file)).blockingGet()));

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        // Header plus one row: this user has no measurements, so the note stands on a row of its
        // own.
        assertEquals(2, lines.size());
        // The cell is wrapped in quotes with each inner quote doubled, as CSV requires, and it is
        // the row's last cell.
        assertTrue(lines.get(1), lines.get(1).endsWith(",\"Watered the \"\"Roma\"\" tomatoes\""));
    }

    @Test
    public void anExportWithoutMeasurementsHoldsTheHeader() throws Exception {
        ApplicationComponent component = component();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 3L)).blockingGet());

        File file = File.createTempFile("pulse-data", ".csv");
        // With no rows to list the export still succeeds and writes the header.
        assertTrue(offMain(() -> component.measurementExporter().export(Uri.fromFile(file)).blockingGet()));

        assertEquals(List.of("Timestamp,ID,Device name,Nutrient,Moisture,Temperature,Media,Nutrient min,Nutrient max,Moisture min,Moisture max,Note"),
                Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
    }
}
