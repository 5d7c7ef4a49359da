/*
 * Seeds measurements straight into the database through the handle that signedIn returns, then
 * drives the main activity on Robolectric's paused looper. One test waits for the measurement
 * tab's paging adapter to hold both days and checks the row order in its snapshot. The other turns
 * the toolbar's notes switch off, visits a measurement detail and checks the switch once back on
 * the history. storeRated is shared with HistoryRowTest.
 */
package com.zennotec.gaea.ui.history;

import static com.zennotec.gaea.ui.history.HistoryListTest.component;
import static com.zennotec.gaea.ui.history.HistoryListTest.noonOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.signedIn;
import static com.zennotec.gaea.ui.history.HistoryListTest.storeMeasurement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.history.measurement.HistoryItem;
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter;
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryFragment;
import com.zennotec.gaea.ui.main.MainActivity;

import app.injection.HistoryNavigationDirections;
import app.result.Result2;
import injection.ApplicationComponent;
import viewmodel.CountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** The history opens from the bottom navigation; its measurement tab lists the stored measurements under their day and keeps
 * the notes switch as it was set. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    /**
     * Stores the measurement with 20.0 + id as storeMeasurement's last argument (id 5 gives 25.0),
     * then adds two ranged values, EC 1.5 and MC 30.0, both with status Good. Each INSERT ...
     * SELECT finds its type and status by name, so a missing lookup row makes it select nothing
     * and store no value without any error; callers insert those rows first.
     */
    static void storeRated(SupportSQLiteDatabase db, long id, long seconds) {
        storeMeasurement(db, id, seconds, 20.0 + id);
        db.execSQL("INSERT INTO ranged_value (measurement_id, value, type_id, status_id) SELECT ?, 1.5, t._id, s._id FROM ranged_value_type t, status_type s WHERE t.type = 'EC' AND s.type = 'Good'", new Object[]{id});
        db.execSQL("INSERT INTO ranged_value (measurement_id, value, type_id, status_id) SELECT ?, 30.0, t._id, s._id FROM ranged_value_type t, status_type s WHERE t.type = 'MC' AND s.type = 'Good'", new Object[]{id});
    }

    @Test
    public void theHistoryOpensFromTheBottomNavigationAndListsTheMeasurementsByDay() throws Exception {
        ApplicationComponent component = component();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportSQLiteDatabase db = signedIn(component);
        db.execSQL("INSERT OR IGNORE INTO ranged_value_type (type) VALUES ('EC'), ('MC')");
        db.execSQL("INSERT OR IGNORE INTO status_type (type) VALUES ('Good')");
        LocalDate today = LocalDate.now();
        // Yesterday's measurement gets id 1 and today's id 2, so the ids show which day each item
        // row belongs to.
        storeRated(db, 1, noonOf(today.minusDays(1)));
        storeRated(db, 2, noonOf(today));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_history, Navigation.findNavController(main, R.id.nav_host_container).getCurrentDestination().getId());

        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        MeasurementHistoryAdapter adapter = null;
        // Polls up to 400 times, idling and sleeping 5 ms, until the adapter exists and holds at
        // least the four expected rows; the tab fragment is searched anew each pass because it may
        // not have a view yet.
        for (int i = 0; i < 400 && (adapter == null || adapter.getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            for (Fragment tab : history.getChildFragmentManager().getFragments()) {
                if (tab instanceof MeasurementHistoryFragment && tab.getView() != null) {
                    adapter = (MeasurementHistoryAdapter) ((RecyclerView) tab.getView().findViewById(R.id.listWithChildren)).getAdapter();
                }
            }
        }
        List<Result2> rows = adapter.snapshot().getItems();
        // Expected order is newest day first, each header followed by its items: header today,
        // measurement 2, header yesterday, measurement 1; rows.toString() is the failure message.
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals(today, ((CountViewModel) ((Result2.Header) rows.get(0)).getData()).getDate());
        assertEquals(2L, ((HistoryItem.HistoryMeasurement) ((Result2.Item) rows.get(1)).getData()).getMeasurementId());
        assertEquals(today.minusDays(1), ((CountViewModel) ((Result2.Header) rows.get(2)).getData()).getDate());
        assertEquals(1L, ((HistoryItem.HistoryMeasurement) ((Result2.Item) rows.get(3)).getData()).getMeasurementId());
    }

    @Test
    public void theNotesSwitchTurnedOffStaysOffAfterAMeasurementIsOpenedAndLeft() throws Exception {
        // This test stores no data and does not call signedIn; only the switch state matters.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SwitchCompat) toolbar.getMenu().findItem(R.id.switch_toggle_history).getActionView()).setChecked(false); // notes hidden
        shadowOf(Looper.getMainLooper()).idle();

        NavController nav = Navigation.findNavController(main, R.id.nav_host_container);
        nav.navigate(HistoryNavigationDirections.Companion.actionToMeasurement(1L)); // as a tap on a measurement row does
        shadowOf(Looper.getMainLooper()).idle();
        nav.popBackStack(); // back to the history: its list's view is made anew
        shadowOf(Looper.getMainLooper()).idle();
        // The switch is looked up again rather than reused, so the check reads whichever action
        // view the toolbar menu holds after the return.
        assertFalse(((SwitchCompat) toolbar.getMenu().findItem(R.id.switch_toggle_history).getActionView()).isChecked());
    }
}
