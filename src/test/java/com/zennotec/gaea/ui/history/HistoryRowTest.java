/*
 * Stores one rated measurement, id 5, at today's noon and opens the history through the bottom
 * navigation. It then waits for the measurement tab's list to bind a row at adapter position 1,
 * which follows the day's header at position 0. Clicking that row must move the navigation
 * controller to the measurement detail with id 5 as its argument.
 */
package com.zennotec.gaea.ui.history;

import static com.zennotec.gaea.ui.history.HistoryListTest.component;
import static com.zennotec.gaea.ui.history.HistoryListTest.noonOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryFragment;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A tap on a measurement row of the history opens that measurement's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowTest {

    @Test
    public void tappingAMeasurementRowOpensItsDetail() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportSQLiteDatabase db = signedIn(component());
        // storeRated looks these type and status rows up by name, so they must exist before it
        // runs; INSERT OR IGNORE skips rows that would break a uniqueness constraint instead of
        // failing.
        db.execSQL("INSERT OR IGNORE INTO ranged_value_type (type) VALUES ('EC'), ('MC')");
        db.execSQL("INSERT OR IGNORE INTO status_type (type) VALUES ('Good')");
        HistoryScreenTest.storeRated(db, 5, noonOf(LocalDate.now()));

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_container);
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView.ViewHolder row = null;
        // Up to 400 passes of idling plus a 5 ms real sleep give the list time to load;
        // findViewHolderForAdapterPosition returns null until position 1 is laid out.
        for (int i = 0; i < 400 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            for (Fragment tab : history.getChildFragmentManager().getFragments()) {
                if (tab instanceof MeasurementHistoryFragment && tab.getView() != null) {
                    row = ((RecyclerView) tab.getView().findViewById(R.id.listWithChildren)).findViewHolderForAdapterPosition(1);
                }
            }
        }
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.measurementDetailFragment, nav.getCurrentDestination().getId());
        // The id passed to storeRated comes back as the destination's measurementId argument.
        assertEquals(5L, nav.getCurrentBackStackEntry().getArguments().getLong("measurementId"));
    }
}
