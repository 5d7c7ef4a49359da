/*
 * Builds the main activity, navigates its host to the device command graph, whose start screen is
 * a MeasureFragment, and triggers the moisture info action straight on that fragment's view model.
 * The host must then show the moisture info destination and fragment.
 */
package com.zennotec.gaea.ui.measurement.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The measure screen's moisture info button opens the moisture info page. */
@RunWith(RobolectricTestRunner.class)
public class MeasureInfoPagesTest {
    @Test
    public void theMoistureInfoButtonOpensTheMoistureInfoPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getNavController().navigate(R.id.device_command_graph);
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment is the screen the host currently shows.
        MeasureFragment measure = (MeasureFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // ViewModelProvider on the fragment returns the MeasureViewModel held in the fragment's
        // store, creating one if the store has none.
        new ViewModelProvider(measure).get(MeasureViewModel.class).onMoistureInfoClicked();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.measureMoistureInfoFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MeasureMoistureInfoFragment);
    }
}
