/*
 * Drives two data-bound sensor layouts against view models that the application component builds:
 * the pairing screen and a discovered-sensor card. StandInSensor answers the scan and the pairing.
 * Each test inflates its layout in a Robolectric activity, sets that activity as the binding's
 * lifecycle owner and sets the view model. It then polls with DeviceScreensTest.await, running
 * pending bindings on each pass until the views show the expected text. Blocking repository and
 * scan calls go through DeviceScreensTest.offMain, so they run on a worker thread while the main
 * looper is idled between polls.
 */
package injection;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.VersionStatus;
import com.zennotec.gaea.ui.pairing.PairDeviceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.databinding.DiscoverSignalBinding;
import app.databinding.PairDeviceBinding;
import app.flow.SubmitRequestAction;
import com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel;
import com.zennotec.gaea.ui.devices.discover.DiscoverItems;
import androidx.lifecycle.LiveData;
import app.device.ConnectedDevice;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The sensor screens' bindings over the component's view models and the stand-in sensor. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingsTest {
    /**
     * The Hilt component of the Robolectric application; the tests reach its analytics hook,
     * repositories and scan source directly.
     */
    private final ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();

    @org.junit.Before
    public void recordNoAnalytics() {
        // Analytics events are dropped in this class, unlike DeviceScreensTest, which records
        // their names to assert on them.
        component.analytics = event -> { };
    }

    @Test
    public void thePairScreenFlipsToThePairedPageAndShowsOnlyNext() throws Exception {
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:61", "Pulse 0061");
        StandInSensor.install(sensor);
        // The button press puts the sensor in pair mode before the scan, so the pairing that
        // pairDevice starts can complete.
        sensor.pressButton();
        // Signs a user in before scanning; the call blocks, so it runs on a worker thread rather
        // than the main looper.
        DeviceScreensTest.offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        // Takes the first scan result, failing if none arrives within 5 seconds, and casts it to
        // the ConnectedDevice that pairDevice needs.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_pair_device, null);
        // The binding is built on the inflated root with a null first argument, so the lifecycle
        // owner and view model must be set by hand before any binding runs.
        PairDeviceBinding binding = new PairDeviceBinding(null, root);
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(activity);
        // Looks the view model up by class name in the Hilt view-model map and creates it with a
        // fresh SavedStateHandle, as DeviceScreensTest.viewModel does.
        PairDeviceViewModel pairing = (PairDeviceViewModel) new ViewModelComponent(component, new SavedStateHandle())
                .getHiltViewModelMap().get(PairDeviceViewModel.class.getName()).get();
        binding.setViewModel(pairing);
        pairing.pairDevice(found, VersionStatus.SUPPORTED);

        // The expected title is the first wizard page's title resource, resolved through the
        // activity so it compares as text.
        String pairedTitle = activity.getString(app.wizard.FirstStepPage.INSTANCE.resources().getTitle());
        DeviceScreensTest.await(() -> {
            binding.executePendingBindings();
            // The flipper may have no current child, or a child without the title view, until
            // bindings have run; either case counts as not shown yet and the poll repeats.
            TextView title = binding.flipper.getCurrentView() == null ? null : binding.flipper.getCurrentView().findViewById(R.id.pair_state_title);
            return title != null && pairedTitle.contentEquals(title.getText());
        });
        // On the paired page only the second button is visible; the first and third are gone.
        assertEquals(View.GONE, binding.firstButton.getVisibility());
        assertEquals(View.VISIBLE, binding.secondButton.getVisibility());
        assertEquals(View.GONE, binding.thirdButton.getVisibility());
    }

    @Test
    public void aDiscoveredSensorsCardShowsItsNameAndATapAsksToPairIt() throws Exception {
        StandInSensor.install(new StandInSensor("C0:FF:EE:00:00:62", "Pulse 0062"));
        DiscoverDevicesViewModel discover = (DiscoverDevicesViewModel) new ViewModelComponent(component, new SavedStateHandle())
                .getHiltViewModelMap().get(DiscoverDevicesViewModel.class.getName()).get();
        LiveData<?> items = discover.getCombinedState();
        // Observing forever keeps the combined list and the events LiveData active without a
        // lifecycle owner, so getValue sees their updates.
        DeviceScreensTest.observed(items);
        DeviceScreensTest.observed(discover.getEventsLiveData());
        // Waits until the scan has put a DiscoverDevice row with this MAC address into the
        // combined list.
        DeviceScreensTest.await(() -> DeviceScreensTest.row(items, DiscoverItems.DiscoverDevice.class, "C0:FF:EE:00:00:62") != null);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        DiscoverSignalBinding card = new DiscoverSignalBinding(null, LayoutInflater.from(activity).inflate(R.layout.discovered_device_card, null));
        card.setLifecycleOwner(activity);
        // The row is looked up again from the current list value and becomes the card's item.
        card.setDeviceItem(DeviceScreensTest.row(items, DiscoverItems.DiscoverDevice.class, "C0:FF:EE:00:00:62"));
        card.setViewModel(discover);
        DeviceScreensTest.await(() -> {
            card.executePendingBindings();
            // valueText is expected to carry the sensor's name and nameText its MAC address; both
            // are checked.
            return "Pulse 0062".contentEquals(card.valueText.getText());
        });
        assertEquals("C0:FF:EE:00:00:62", card.nameText.getText().toString());

        // A tap on the card's root posts a one-shot event to the view model's events LiveData.
        card.root.performClick();
        DeviceScreensTest.await(() -> discover.getEventsLiveData().getValue() != null);
        // consume takes the event's payload, which must be a SubmitRequestAction here.
        SubmitRequestAction action = (SubmitRequestAction) discover.getEventsLiveData().getValue().consume();
        Object[] submitted = new Object[1];
        // A minimal RequestNavigationEvent keeps whatever request the action submits in
        // submitted[0]; showLoading does nothing.
        action.applyTo(new navigation.RequestNavigationEvent() {
            @Override
            public void submitRequest(request.SubmitRequest request) {
                submitted[0] = request;
            }

            @Override
            public void showLoading() {
            }
        });
        // The submitted request must be a PairDeviceRequest for the tapped sensor, identified by
        // its name.
        assertEquals("Pulse 0062", ((pairing.PairDeviceRequest) submitted[0]).getDevice().getName());
    }
}
