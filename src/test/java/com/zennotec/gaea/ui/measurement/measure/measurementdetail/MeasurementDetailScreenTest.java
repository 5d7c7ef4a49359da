/*
 * Sets up a full measurement through the Hilt application component before any screen exists: a
 * StandInSensor is installed, scanned, paired and resolved, tag values are saved, a measurement is
 * taken, and a note is saved and linked to it. The main activity is then built. The test checks
 * the measure screen's tag button and opens the stored measurement's detail by id. It polls the
 * detail's views and the database until the stored tag and note text show, the confirmed delete
 * flags the row and the screen has been left.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.databinding.MeasurementDetailBinding;
import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.request.GetPairedDevicesRequest;
import app.tags.SaveTagValuesRequest;
import com.zennotec.gaea.featuretoggling.Feature;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import device.request.DeviceRequest;
import device.request.TakeMeasurementRequest;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/**
 * A stored measurement's detail screen opens in the main graph, shows the tag values stored with the
 * measurement and its note's text, and deletes it after the confirmation; the measure screen's tags open the sheet of their values.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementDetailScreenTest {
    /**
     * Runs work on a new single-thread executor and waits at most 30 seconds; a timeout throws
     * TimeoutException and a failure inside work comes back wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Returns the first column of the first row as a string, or null when the query gives no row;
     * try-with-resources closes the cursor.
     */
    private static String query(ApplicationComponent component, String sql) throws Exception {
        return offMain(() -> {
            try (Cursor cursor = component.pulseDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
    }

    @Test
    public void theDetailOpensAndDeletesTheMeasurementAfterTheConfirmation() throws Exception {
        // The Robolectric application is Hilt's component holder, and its generated component is
        // cast to ApplicationComponent for direct access to repositories and use cases.
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:55", "Pulse 0055");
        StandInSensor.install(sensor);
        // The sensor is installed and pressed before the scan, which waits at most five seconds
        // for its first device.
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));
        sensor.putInSoil(21.5, 2250, 1240, 1800, 0, 0, 0);
        component.pulseFeatures().setFeature(Feature.USE_MEASUREMENT_TAGS, true);
        // These are the tag values in effect when the measurement is taken; the detail later must
        // still show Barley after Wheat replaces them.
        component.saveCombinedTagValues().merge(new SaveTagValuesRequest("Barley", "North", "", "")).blockingAwait();
        offMain(() -> component.screenMeasurementUseCase().handle(new TakeMeasurementRequest(DeviceType.Pulse)).blockingAwait(30, TimeUnit.SECONDS));
        // The newest measurement row is taken as the one just stored; MAX over an empty table
        // gives a null column, which parseLong rejects with NumberFormatException.
        long measurementId = Long.parseLong(query(component, "SELECT MAX(_id) FROM measurement"));
        model.User user = (model.User) offMain(() -> component.pulseUserRepository().observeState().blockingGet());
        // findByFilter returns an id that the next step links to the measurement as its note.
        long noteId = offMain(() -> component.noteRepository().findByFilter(
                new app.note.request.NoteSaveRequest(user, 1_700_000_000_000L, "Wet corner", null, java.util.Collections.emptyList())).blockingGet());
        offMain(() -> component.measurementStore().execute(new noteassociation.NoteAssociation(noteId, measurementId)).blockingAwait(5, TimeUnit.SECONDS));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        main.findViewById(R.id.actionButton2).performClick(); // the measure screen's tags open their values sheet
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.editTagValuesFragment, host.getNavController().getCurrentDestination().getId());
        // Leaves the tag sheet; the detail is then opened with the new measurement's id under the
        // measurementId key.
        host.getNavController().popBackStack();
        Bundle args = new Bundle();
        args.putLong("measurementId", measurementId);
        host.getNavController().navigate(R.id.measurementDetailFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        MeasurementDetailFragment detail = (MeasurementDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // New tag values are saved after the detail is open, so a first tag still reading Barley
        // shows the detail uses the values stored with the measurement.
        component.saveCombinedTagValues().merge(new SaveTagValuesRequest("Wheat", "South", "", "")).blockingAwait();
        TextView firstTag = ((MeasurementDetailBinding) DataBindingUtil.getBinding(detail.requireView())).tagsBinding.tagOne.getRoot().findViewById(R.id.inputText);
        // Polls up to 500 times with a 10 ms sleep until the text is Barley; isShown below also
        // requires every ancestor to be visible.
        for (int i = 0; i < 500 && !"Barley".equals(firstTag.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Barley", firstTag.getText().toString());
        assertTrue(firstTag.isShown());
        java.util.ArrayList<android.view.View> note = new java.util.ArrayList<>(); // the note's text shows with the measurement
        detail.requireView().findViewsWithText(note, "Wet corner", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!note.isEmpty() && note.get(0).isShown());

        // The delete is chosen by calling the fragment's menu handler with a RoboMenuItem carrying
        // the delete id; the confirmation is then the latest dialog.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The measurement row stays stored with its deleted column set to 1; polling allows up to
        // 1500 passes, each with a 10 ms sleep and one query.
        for (int i = 0; i < 1500 && !"1".equals(query(component, "SELECT deleted FROM measurement WHERE _id = " + measurementId)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1", query(component, "SELECT deleted FROM measurement WHERE _id = " + measurementId));
        for (int i = 0; i < 200 && host.getNavController().getCurrentDestination().getId() == R.id.measurementDetailFragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(host.getNavController().getCurrentDestination().getId() != R.id.measurementDetailFragment);
    }
}
