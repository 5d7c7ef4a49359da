/*
 * Reuses HistoryListTest's helpers to store one measurement on each of three consecutive days for
 * signed-in user 7. It first checks that the paged history yields six rows, a header and a
 * measurement per day, newest first. It then selects measurements 3 and 1 through the component's
 * history selection, deletes them with HistoryViewModel, and polls until only measurement 2 is
 * listed. Finally it calls deleteAll and polls the measurement table until no row with deleted = 0
 * is left.
 */
package com.zennotec.gaea.ui.history;

import static com.zennotec.gaea.ui.history.HistoryListTest.component;
import static com.zennotec.gaea.ui.history.HistoryListTest.noonOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.offMain;
import static com.zennotec.gaea.ui.history.HistoryListTest.rowsOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.signedIn;
import static com.zennotec.gaea.ui.history.HistoryListTest.storeMeasurement;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.domain.GroupedListItem;
import com.zennotec.gaea.domain.history.entity.HistoryItem;
import com.zennotec.gaea.ui.main.MainActivity;

import injection.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Measurements of three days are listed grouped by day; two selected are deleted through the history's view model, then all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDeleteTest {

    /**
     * Keeps only item rows, skipping day headers, and reads each item's measurement id in list
     * order. For example, rows header, item 3, header, item 2 give [3, 2].
     */
    private static List<Long> measurementIds(List<Object> rows) {
        List<Long> ids = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof GroupedListItem.Item) {
                ids.add(((HistoryItem.Measurement) ((GroupedListItem.Item<?>) row).getData()).getMeasurementId());
            }
        }
        return ids;
    }

    @Test
    public void twoSelectedMeasurementsAreDeletedFromTheHistory() throws Exception {
        ApplicationComponent component = component();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        // MainActivity is started before the view model is created, because the HistoryViewModel
        // below is obtained with the activity as its owner.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportSQLiteDatabase db = signedIn(component);
        LocalDate today = LocalDate.now();
        storeMeasurement(db, 1, noonOf(today.minusDays(2)), 20.0);
        storeMeasurement(db, 2, noonOf(today.minusDays(1)), 21.0);
        storeMeasurement(db, 3, noonOf(today), 22.0);
        // Six rows are expected: three day headers plus three measurements, since each measurement
        // falls on its own day.
        List<Object> before = rowsOf(offMain(() -> (PagingData) component.historyItemsUseCase().execute().blockingFirst()), 6);
        assertEquals(6, before.size());
        assertEquals(List.of(3L, 2L, 1L), measurementIds(before));

        HistoryViewModel viewModel = new ViewModelProvider(main).get(HistoryViewModel.class);
        viewModel.getCount().observeForever(count -> { });
        // Selection is made through the component's historySelection, and the view model's count
        // is expected to reflect it, reaching 2 after these two toggles.
        component.historySelection().toggleSelected(3);
        component.historySelection().toggleSelected(1);
        assertEquals(Integer.valueOf(2), viewModel.getCount().getValue());
        viewModel.deleteSelected();
        // The selection is cleared after the delete call, so the count must read 0 once the loop
        // below ends.
        viewModel.clearSelection();

        List<Long> left = new ArrayList<>();
        // Polls up to 200 rounds, rebuilding the row list each time until only measurement 2
        // remains. rowsOf is asked for 2 rows, which are the remaining header and its item.
        for (int i = 0; i < 200 && !left.equals(List.of(2L)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            left = measurementIds(rowsOf(offMain(() -> (PagingData) component.historyItemsUseCase().execute().blockingFirst()), 2));
        }
        assertEquals(List.of(2L), left);
        assertEquals(Integer.valueOf(0), viewModel.getCount().getValue());

        // and then all, as after the confirmation of "delete all"
        viewModel.deleteAll();
        for (int i = 0; i < 200 && !left.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Rows are counted where deleted = 0. Once that count is zero, left is emptied and the
            // loop ends, and otherwise left keeps [2].
            left = offMain(() -> component.pulseDatabase().query("SELECT _id FROM measurement WHERE deleted = 0", new Object[0]).getCount() == 0)
                    ? new ArrayList<>() : left;
        }
        assertEquals(List.of(), left);
    }
}
