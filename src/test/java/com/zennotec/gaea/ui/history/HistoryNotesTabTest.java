/*
 * Opens the history from the bottom navigation of a Robolectric-built main activity, visits tabs 4
 * and 3, then twice leaves the history through the action button and pops back to it. All of this
 * runs on a paused main looper whose clock the test advances in fixed steps. It then reopens tab
 * 4, writes a note through the note DAO and polls the note tab's paging adapter until the note's
 * label shows.
 */
package com.zennotec.gaea.ui.history;

import static com.zennotec.gaea.ui.history.HistoryListTest.component;
import static com.zennotec.gaea.ui.history.HistoryListTest.noonOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.offMain;
import static com.zennotec.gaea.ui.history.HistoryListTest.signedIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.history.measurement.HistoryItem;
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter;
import com.zennotec.gaea.ui.history.note.NoteHistoryFragment;
import com.zennotec.gaea.ui.main.MainActivity;

import app.entity.NoteEntity;
import app.result.Result2;
import injection.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The notes tab, left for another tab and then the history left and entered twice within the pager's
 * ten-second grace time, still lists a note written afterwards (the first return's pager removed the tab's fragment).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryNotesTabTest {
    @Test
    public void theNotesTabListsANoteWrittenAfterTheHistoryWasLeftTwice() throws Exception {
        ApplicationComponent component = component();
        // The Firebase provider is set up before the activity is built, so its initialisation has
        // run when the activity starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        signedIn(component);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_history);
        // Tab 3 is clicked last, one simulated second after tab 4, so it is the tab showing when
        // the history is left.
        for (int tab : new int[]{4, 3}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((TabLayout) main.findViewById(R.id.tabs2)).getTabAt(tab).view.performClick();
        }
        NavController nav = Navigation.findNavController(main, R.id.nav_host_container);
        // Each pass spends five simulated seconds on the history, leaves it and pops back one
        // second later, so the two returns lie six simulated seconds apart.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            main.findViewById(R.id.actionButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            nav.popBackStack();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ((TabLayout) main.findViewById(R.id.tabs2)).getTabAt(4).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The note is written only after tab 4 shows again, so it can appear only through an
        // update of the list already on screen.
        offMain(() -> component.pulseDatabase().noteDao().insert(new NoteEntity(null, 7L, noonOf(LocalDate.now()), "Pear row 4", false)).blockingGet());

        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        String notes = "";
        // At most 200 passes, each advancing the looper 20 ms and sleeping 5 ms of real time for
        // background work; labels from every pass are appended, and the loop ends once the wanted
        // label is among them.
        for (int i = 0; i < 200 && !notes.contains("Pear row 4"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
            for (Fragment tab : history.getChildFragmentManager().getFragments()) {
                if (tab instanceof NoteHistoryFragment && tab.getView() != null) {
                    // Only Result2.Item rows carry a HistoryNote; header rows in the snapshot are
                    // skipped.
                    for (Result2 row : ((MeasurementHistoryAdapter) ((RecyclerView) tab.getView().findViewById(R.id.listWithChildren)).getAdapter()).snapshot().getItems()) {
                        if (row instanceof Result2.Item) notes += ((HistoryItem.HistoryNote) ((Result2.Item) row).getData()).getLabel();
                    }
                }
            }
        }
        assertTrue(notes, notes.contains("Pear row 4"));
    }
}
