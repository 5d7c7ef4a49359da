/*
 * Holds the history helpers that the other history tests import, plus one test of the paged
 * history list. The helpers sign in user 7 of organisation 3, insert a device and raw measurements
 * with SQL, and run blocking work off the main thread while pumping the main looper. They also
 * turn a PagingData into the row list with an AsyncPagingDataDiffer. The test stores two
 * measurements three days ago and one today. It then checks that the rows come as a date header
 * followed by its measurements, newest first, and that each header counts its measurements.
 */
package com.zennotec.gaea.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zennotec.gaea.domain.GroupedListItem;
import com.zennotec.gaea.domain.history.entity.DateGroup;
import com.zennotec.gaea.domain.history.entity.HistoryItem;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    /**
     * Package-private and static, so the other history tests can import it statically.
     */
    static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    // Runs the work off the main thread while the main looper hands on what is observed there
    static <T> T offMain(Callable<T> work) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(work);
        // Waiting with a plain get() would leave main-looper tasks unrun, so a result that depends
        // on them would never arrive. This loop has no time limit.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The future is done at this point, so get returns at once or rethrows the work's failure
        // inside an ExecutionException.
        return result.get();
    }

    static long noonOf(LocalDate day) {
        // Noon lies far from both midnights, so a timestamp a minute later, as one test uses,
        // stays on the same local day.
        return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** User 7 of organisation 3 with device 1, as the person who signed in. */
    static SupportSQLiteDatabase signedIn(ApplicationComponent component) throws Exception {
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 3L)).blockingGet());
        SupportSQLiteDatabase db = component.pulseDatabase().getOpenHelper().getWritableDatabase();
        // Device 1 gets entity_id 3, the organisation of the user set above, and every measurement
        // below refers to device 1. The plain INSERT means a second call on the same database
        // fails on _id 1.
        db.execSQL("INSERT INTO device (_id, entity_id, device_type_id, name) VALUES (1, 3, 1, 'Pulse 12')");
        return db;
    }

    static void storeMeasurement(SupportSQLiteDatabase db, long id, long seconds, double temperature) {
        // The measurement row carries the id and the corrected time. The pulse_measurement row
        // reuses both, with the time as device_timestamp, the given temperature, and fixed
        // readings 1 to 13 in the raw and ADC columns.
        db.execSQL("INSERT INTO measurement (_id, device_id, corrected_datetime) VALUES (?, 1, ?)", new Object[]{id, seconds});
        db.execSQL("INSERT INTO pulse_measurement (measurement_id, device_timestamp, temperature, raw_tx_hf, raw_rx_hf, raw_tx_mf, raw_rx_mf, raw_tx_lf, raw_rx_lf,"
                + " raw_tx_hf_load, raw_rx_hf_load, raw_tx_mf_load, raw_rx_mf_load, raw_tx_lf_load, raw_rx_lf_load, temperature_adc) VALUES (?, ?, ?, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)",
                new Object[]{id, seconds, temperature});
    }

    /** The rows the history list shows for the paged data, once loaded. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> rowsOf(PagingData data, int expected) throws Exception {
        // An owner that is always RESUMED gives submitData a live lifecycle to collect the paged
        // data in.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // Items compare by equals for both identity and contents. The update callback ignores
        // every change because only the snapshot is read.
        AsyncPagingDataDiffer differ = new AsyncPagingDataDiffer(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(@NonNull Object a, @NonNull Object b) {
                return Objects.equals(a, b);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object a, @NonNull Object b) {
                return Objects.equals(a, b);
            }
        }, new ListUpdateCallback() {
            public void onInserted(int position, int count) {}
            public void onRemoved(int position, int count) {}
            public void onMoved(int from, int to) {}
            public void onChanged(int position, int count, Object payload) {}
        });
        differ.submitData(owner.getLifecycle(), data);
        // Loads are delivered through the main looper, so it is idled up to 400 times, 5 ms apart,
        // until the snapshot holds at least expected items. If loading stops short, fewer items
        // are returned and the caller's size assertion catches it.
        for (int i = 0; i < 400 && differ.snapshot().getItems().size() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return (List<Object>) differ.snapshot().getItems();
    }

    @Test
    public void theHistoryListsTheMeasurementsUnderADayHeaderEach() throws Exception {
        ApplicationComponent component = component();
        SupportSQLiteDatabase db = signedIn(component);
        LocalDate today = LocalDate.now();
        LocalDate earlier = today.minusDays(3);
        storeMeasurement(db, 1, noonOf(earlier), 20.0);
        // Sixty seconds after the first measurement keeps both on the same day. Measurement 2 is
        // the later one, so it is listed before measurement 1.
        storeMeasurement(db, 2, noonOf(earlier) + 60, 21.0);
        storeMeasurement(db, 3, noonOf(today), 22.0);

        PagingData data = offMain(() -> (PagingData) component.historyItemsUseCase().execute().blockingFirst());
        // Five rows are expected: a header for today, a header for the earlier day, and the three
        // measurements.
        List<Object> rows = rowsOf(data, 5);

        assertEquals(rows.toString(), 5, rows.size());
        DateGroup todayHeader = (DateGroup) ((GroupedListItem.Header<?>) rows.get(0)).getData();
        assertEquals(today, todayHeader.getDate());
        assertEquals(3L, ((HistoryItem.Measurement) ((GroupedListItem.Item<?>) rows.get(1)).getData()).getMeasurementId());
        DateGroup earlierHeader = (DateGroup) ((GroupedListItem.Header<?>) rows.get(2)).getData();
        assertEquals(earlier, earlierHeader.getDate());
        assertEquals(2L, ((HistoryItem.Measurement) ((GroupedListItem.Item<?>) rows.get(3)).getData()).getMeasurementId());
        assertEquals(1L, ((HistoryItem.Measurement) ((GroupedListItem.Item<?>) rows.get(4)).getData()).getMeasurementId());
        // The earlier header's count comes from an observable, read off the main thread, and must
        // be 2 for its two measurements.
        assertEquals(Long.valueOf(2), offMain(() -> earlierHeader.getCountObservable().blockingFirst()));
        // The row's toString exposes the temperature as tempC=22.0, which is the value stored for
        // measurement 3.
        assertTrue(rows.get(1).toString().contains("tempC=22.0"));
    }
}
