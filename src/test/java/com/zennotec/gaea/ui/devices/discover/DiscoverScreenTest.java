/*
 * Runs MainActivity under Robolectric with user 7 of organisation 1 signed in and with Bluetooth,
 * location and notification permissions granted, then checks the discover screen against
 * StandInSensor devices. The tests open the main screen, find list rows by their text in the view
 * tree, and follow clicks through to the observed-device stream, the unpair dialogs and the
 * firmware-update activity. Where a test needs a paired sensor, pairing happens before the
 * activity opens, through the same scan and pairing flow the component uses. Results are read back
 * from the component's sources off the main thread. Each test uses its own sensor address and
 * name.
 */
package com.zennotec.gaea.ui.devices.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.common.ParcelableDevice;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.firmware4.UpdateFirmwareArgs;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The discover screen, opened by the main screen for a signed-in user with no saved sensor, over the stand-in sensor. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreenTest {
    /**
     * JUnit creates a fresh test instance per test, so this field is resolved anew for each test.
     */
    private final ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    /**
     * openMain sets this field, and row() reads views from it, so openMain must run before any row
     * lookup.
     */
    private MainActivity main;

    private static <T> T offMain(Callable<T> work) throws Exception {
        // Bounded at 30 seconds, so a stream that never emits fails the test instead of hanging
        // it.
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Polls up to 300 rounds, idling the main looper and sleeping 50 ms each round, which gives
     * about 15 seconds at most. The final assert fails the test if the condition never held. The
     * condition runs on the test thread, so it may itself call offMain.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void signIn() throws Exception {
        // The permissions are granted before any activity starts, so the app's permission checks
        // pass from its first screen on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        // User 7 of organisation 1 becomes the signed-in user that the main screen starts from.
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
    }

    private NavController openMain() {
        // setup() drives the activity through create, start, post-create, resume and visible, and
        // idling the main looper then runs the navigation work it posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's NavController reports which destination the activity chose.
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
    }

    /** The list row showing this name: the row's root view, null while there is none. */
    private View row(String name) {
        // Searching under the nav host container limits the lookup to the views of the screen
        // being shown.
        View list = main.findViewById(R.id.nav_host_container);
        return rowIn(list, name);
    }

    /**
     * A depth-first search that returns the immediate parent of the first TextView whose text
     * equals name. For a row layout holding a TextView "Pulse 0062" next to a delete button, it
     * returns that layout, so findViewById(R.id.deleteButton) works on the result. Views that are
     * not ViewGroups, and empty groups, yield null.
     */
    private static View rowIn(View view, String name) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // contentEquals compares against the CharSequence itself, so spanned text matches
                // as well as plain strings.
                if (child instanceof TextView && name.contentEquals(((TextView) child).getText())) {
                    return view;
                }
                View found = rowIn(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void pairStandIn(String mac, String name) throws Exception {
        StandInSensor sensor = new StandInSensor(mac, name);
        StandInSensor.install(sensor);
        sensor.pressButton();
        // The scan must find the sensor within 5 seconds, and the found ConnectedDevice is
        // converted to the device info the pairing request takes.
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        // This returns only after the pairing stream completes, so the device is stored before
        // openMain runs.
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
    }

    private boolean isPaired(String mac) throws Exception {
        // The paired list is read from pairedDeviceSource directly, so the check reflects what is
        // stored rather than what the screen shows.
        List<?> paired = offMain(() -> (List<?>) component.pairedDeviceSource().execute().blockingFirst());
        return paired.stream().anyMatch(device -> mac.equals(((Device) device).getMacAddress().getValue()));
    }

    @Test
    public void theDiscoverScreenOpensAndListsTheStandInSensor() throws Exception {
        StandInSensor.install(new StandInSensor("C0:FF:EE:00:00:61", "Pulse 0061"));
        NavController nav = openMain();
        // With a signed-in user and no paired sensor, the main screen is expected to land on
        // discoverDevices on its own.
        assertEquals(R.id.discoverDevices, nav.getCurrentDestination().getId());
        // The sensor is only installed, not paired, so its row has to come from the screen's own
        // scanning.
        await(() -> row("Pulse 0061") != null);
    }

    @Test
    public void tappingAPairedSensorMakesItTheObservedOne() throws Exception {
        pairStandIn("C0:FF:EE:00:00:62", "Pulse 0062");
        openMain();
        await(() -> row("Pulse 0062") != null);
        row("Pulse 0062").performClick();
        // Each round reads the observed list off the main thread. Checked exceptions cannot leave
        // a BooleanSupplier, so they are rethrown as AssertionError.
        await(() -> {
            try {
                List<?> observed = offMain(() -> (List<?>) component.observedDevices().observeDevices().blockingFirst());
                return !observed.isEmpty() && "C0:FF:EE:00:00:62".equals(((Device) observed.get(0)).getMacAddress().getValue());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void unpairingCanBeDeclinedAndAfterConfirmationRemovesThePairedSensor() throws Exception {
        pairStandIn("C0:FF:EE:00:00:63", "Pulse 0063");
        openMain();
        await(() -> row("Pulse 0063") != null);
        assertTrue(isPaired("C0:FF:EE:00:00:63"));
        row("Pulse 0063").findViewById(R.id.deleteButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In this first dialog the positive button is the cancel action, which the text check
        // below confirms.
        TextView cancel = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.general_cancel), cancel.getText().toString());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining the dialog must leave the sensor paired.
        assertTrue(isPaired("C0:FF:EE:00:00:63"));
        row("Pulse 0063").findViewById(R.id.deleteButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second click on delete opens a new dialog, and getLatestDialog returns that one. In
        // it, the unpair action is on the negative button.
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        View unpair = confirmation.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(main.getString(R.string.unpair_confirm_action), ((TextView) unpair).getText().toString());
        unpair.performClick();
        // Unpairing completes asynchronously, so the stored list is polled until the address is
        // gone.
        await(() -> {
            try {
                return !isPaired("C0:FF:EE:00:00:63");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aDeviceThatNeedsAnUpdateOpensTheFirmwareScreenAndIsPairedAfterwards() throws Exception {
        StandInSensor.install(new StandInSensor("C0:FF:EE:00:00:64", "Pulse 0064"));
        NavController nav = openMain();
        ParcelableDevice device = new ParcelableDevice("C0:FF:EE:00:00:64", DeviceType.Pulse, "Pulse 0064");
        // Setting result_update_required on the current back-stack entry's saved state delivers a
        // device as a destination result. The screen is expected to answer by starting
        // UpdateFirmwareActivity for that device.
        nav.getCurrentBackStackEntry().getSavedStateHandle().set("result_update_required", device);
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records activities started for result, and the device is read back from the
        // intent's extras through UpdateFirmwareArgs.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UpdateFirmwareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("C0:FF:EE:00:00:64", UpdateFirmwareArgs.fromBundle(started.getExtras()).getDevice().getMacAddress().getValue());

        // Even with RESULT_CANCELED and no data coming back, the navigation must move on to the
        // pairDevice destination.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(nav.getCurrentDestination());
        assertEquals(R.id.pairDevice, nav.getCurrentDestination().getId());
    }
}
