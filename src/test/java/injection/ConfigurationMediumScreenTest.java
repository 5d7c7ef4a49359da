/*
 * Two Robolectric tests on the device configuration screen that reuse DeviceConfigurationTest's
 * component, observed sensor and screen set-up. One taps the media button and waits for the media
 * list to bind its third row. It taps that row and waits until the configuration screen is current
 * again with "Coir" on its media button. The other taps the left button view's tertiary button,
 * reached through the screen's data binding, and checks the info pages' title.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.databinding.ScreenBinding;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;
import com.zennotec.gaea.ui.wizard.WizardFragment;

/** The configuration screen's medium is chosen on the media screen it opens; its range's info button opens the info pages. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationMediumScreenTest {

    @Test
    public void aMediumTappedOnTheMediaScreenIsTheConfigurationScreensMedium() throws Exception {
        // The component is made first because the observed sensor is set up against it.
        ApplicationComponent component = DeviceConfigurationTest.component();
        DeviceConfigurationTest.observedSensor(component);
        NavHostFragment host = DeviceConfigurationTest.openConfigurationScreen();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.mediaButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        androidx.recyclerview.widget.RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = null;
        // Up to 500 rounds of 20 ms, about ten seconds, each idling the looper and forcing a
        // layout so rows get bound. If position 2 never binds, `row` stays null and the click
        // below throws.
        for (int i = 0; i < 500 && row == null; i++) { // the shipped media follow the custom media's and their own info rows
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            row = list.findViewHolderForAdapterPosition(2);
            Thread.sleep(20);
        }
        row.itemView.performClick();
        // The destination and the button text are checked in one condition, so the wait ends only
        // when both hold.
        DeviceConfigurationTest.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DeviceConfigurationFragment
                && "Coir".equals(((android.widget.TextView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                        .findViewById(R.id.mediaButton)).getText().toString()));
        DeviceConfigurationFragment screen = (DeviceConfigurationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Coir", ((android.widget.TextView) screen.requireView().findViewById(R.id.mediaButton)).getText().toString());
    }

    @Test
    public void theNutrientRangesInfoButtonOpensItsInfoPages() throws Exception {
        DeviceConfigurationTest.observedSensor(DeviceConfigurationTest.component());
        NavHostFragment host = DeviceConfigurationTest.openConfigurationScreen();
        // Reads the binding already attached to the current screen's root view instead of
        // inflating a new one.
        ScreenBinding screen = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        screen.leftButtonView.tertiaryButton.performClick();
        DeviceConfigurationTest.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WizardFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.titleText) != null);

        WizardFragment pages = (WizardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The title is compared with the string resource as the pages' own getString resolves it.
        assertEquals(pages.getString(R.string.range_info_title), ((android.widget.TextView) pages.requireView().findViewById(R.id.titleText)).getText().toString());
    }
}
