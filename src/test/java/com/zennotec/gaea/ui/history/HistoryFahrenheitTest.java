/*
 * Starts MainActivity and signs in, then adds reference types and one rated measurement for today
 * through HistoryScreenTest.storeRated. It switches the temperatureUnit preference to Fahrenheit
 * in SettingsActivity. It then opens the history item in the bottom navigation and selects the
 * third tab. Finally it gathers every text shown on the view pager's third page until a °F value
 * appears, and that text must include 77.0.
 */
package com.zennotec.gaea.ui.history;

import static com.zennotec.gaea.ui.history.HistoryListTest.component;
import static com.zennotec.gaea.ui.history.HistoryListTest.noonOf;
import static com.zennotec.gaea.ui.history.HistoryListTest.signedIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.MeasurementBarView;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

import settings.injection.SettingsFragment;

/** With Fahrenheit chosen in the settings, the history's temperature tab shows the temperatures in °F. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFahrenheitTest {

    /**
     * Flattens a view tree into one string of texts, each followed by a space. A TextView gives
     * its text, a MeasurementBarView gives its measurement and unit, and a ViewGroup gives its
     * children's texts in order. For example, a bar with measurement 77.0 and unit "°F" yields
     * "77.0°F ". Any other view yields an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        if (view instanceof MeasurementBarView) return ((MeasurementBarView) view).getMeasurement() + ((MeasurementBarView) view).getMeasurementUnit() + " ";
        StringBuilder all = new StringBuilder();
        // The loop condition also requires a ViewGroup, so for a plain View the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void theTemperatureTabShowsTheChosenUnit() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportSQLiteDatabase db = signedIn(component());
        // INSERT OR IGNORE keeps these reference rows from failing when the types already exist.
        db.execSQL("INSERT OR IGNORE INTO ranged_value_type (type) VALUES ('EC'), ('MC')");
        db.execSQL("INSERT OR IGNORE INTO status_type (type) VALUES ('Good')");
        HistoryScreenTest.storeRated(db, 5, noonOf(LocalDate.now()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings fragment sits in android.R.id.content, and the unit is looked up there by
        // its key.
        ListPreference unit = ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content)).findPreference("temperatureUnit");
        // callChangeListener runs the preference's change listener, which setValue alone does not
        // call. setValue then stores the value.
        unit.callChangeListener("Fahrenheit");
        unit.setValue("Fahrenheit");

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tabs2);
        // Clicking the tab's view selects it as a user tap would.
        tabs.getTabAt(2).view.performClick();
        String shown = "";
        // Each round advances the main looper by 20 ms, for up to 200 rounds, and re-reads page 2.
        // That page may not be laid out yet, and a missing page counts as empty text.
        for (int i = 0; i < 200 && !shown.contains("°F"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The first child of the viewPager view is cast to a RecyclerView, and its layout
            // manager gives the view at position 2 if it is laid out.
            View page = ((RecyclerView) ((ViewGroup) main.findViewById(R.id.viewPager)).getChildAt(0)).getLayoutManager().findViewByPosition(2);
            shown = page == null ? "" : texts(page);
        }
        // The collected text is the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(shown, shown.contains("77.0") && shown.contains("°F"));
    }
}
