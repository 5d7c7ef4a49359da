/*
 * Drives the note screen in Robolectric through the app's real Hilt component. openNoteScreen
 * boots MainActivity, stores a current user and a chosen Pulse device, then navigates to the note
 * destination with NoteArgs, and each test starts from the NavHostFragment it returns. Calls that
 * block on the user repository or the note DAO go through offMain, so they run off the test's main
 * thread while the main looper is idled by hand. The tests then check three things: a save
 * reaching the note DAO, a picked image listing and opening full screen, and the toolbar title
 * after going back.
 */
package com.zennotec.gaea.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import request.SetCurrentUserRequest;

/** The note screen opens from the main screen for a measurement, saves the note written there and opens its images. */
@RunWith(RobolectricTestRunner.class)
public class NoteScreenTest {
    /**
     * Runs the callable on a new single-thread executor and waits at most 20 seconds. A stalled
     * call therefore fails the test with a TimeoutException instead of hanging it. An exception
     * thrown by the work comes back wrapped in an ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Set by openNoteScreen and read later by the save test's polling loop, so openNoteScreen has
     * to run first in every test that uses it.
     */
    private ApplicationComponent component;

    /** Opens the note screen from the main screen for measurement 5 of user 7, as the measure screen does. */
    private NavHostFragment openNoteScreen() throws Exception {
        // The component is taken from the Hilt application before any activity exists, so the
        // tests and the activities share the same singletons.
        component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // Robolectric does not start content providers on its own, so Firebase's init provider is
        // registered before MainActivity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains what setup posted to the main looper, so the start destination is in place before
        // the test navigates away from it.
        shadowOf(Looper.getMainLooper()).idle();
        // blockingGet waits until user 7 is current before that user's settings file is written.
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        // The preference file name embeds the same user id 7 as the request above, so the two have
        // to change together. The device is stored under the Pulse type's name.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zennotec.gaea.user.settings7", 0).edit()
                .putString(DeviceType.Pulse.toString(), "pulse-1").commit();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        Bundle args = new Bundle();
        // The Bundle key has to match the argument name the note destination declares, or the
        // fragment will not find its NoteArgs.
        args.putParcelable("noteArgs", new NoteArgs(null, 5L));
        host.getNavController().navigate(R.id.noteFragment, args);
        // Idling runs the navigation transaction, so the NoteFragment is attached and primary when
        // the host is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void theNoteScreenOpensForAMeasurementAndSavesTheNote() throws Exception {
        NavHostFragment host = openNoteScreen();
        NoteFragment note = (NoteFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Looks up the NoteViewModel with the fragment as owner and sets its title directly,
        // without typing into a view.
        new ViewModelProvider(note).get(NoteViewModel.class).getTitleLiveData().setValue("Basil bed, north corner");
        // A RoboMenuItem carrying action_save stands in for a tap on the toolbar save item.
        note.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));

        // Saving finishes asynchronously, so the loop polls up to 1500 times. Each pass sleeps 10
        // ms, which gives about 15 seconds of sleeps in all, and the loop stops as soon as the
        // note appears. Each pass first idles the main looper so callbacks posted by the save can
        // run.
        boolean stored = false;
        for (int i = 0; i < 1500 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // blockingFirst takes the first list of user 7's notes the DAO emits; the check passes
            // when any note's text equals the title exactly.
            stored = offMain(() -> component.pulseDatabase().noteDao().observeUserNotes(7L).blockingFirst()).stream()
                    .anyMatch(n -> "Basil bed, north corner".equals(n.getTextContent()));
        }
        assertTrue(stored);
    }

    @Test
    public void aPickedImageListsInTheNoteAndATapOpensItFullScreen() throws Exception {
        NavHostFragment host = openNoteScreen();
        NoteFragment note = (NoteFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Writes a real 8×8 PNG to a temp file, so a decodable image sits behind the URI handed to
        // the ViewModel.
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passes the file's URI as a one-element list, as if the picker had returned it.
        new ViewModelProvider(note).get(NoteViewModel.class).imagesPicked(java.util.Collections.singletonList(android.net.Uri.fromFile(photo)));
        androidx.recyclerview.widget.RecyclerView list = null;
        // Polls up to 500 times, about 5 seconds of sleeps, until the list has a child row.
        // Robolectric does no layout pass, and RecyclerView creates rows only during layout, so
        // measure and layout are forced on every pass. The raw 400 arguments are MeasureSpecs with
        // no mode bits, which means UNSPECIFIED with a size of 400.
        for (int i = 0; i < 500 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = note.requireView().findViewById(R.id.list);
            list.measure(400, 400);
            list.layout(0, 0, 400, 400);
        }
        assertTrue(list.getAdapter() instanceof app.note.image.NoteImageAdapter);
        // Clicks the image view inside the first row; after idling, the navigation should have
        // reached the image destination.
        list.getChildAt(0).findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.imageFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theToolbarTitleFollowsTheScreenBackFromTheNote() throws Exception {
        NavHostFragment host = openNoteScreen();
        // The toolbar belongs to the activity, not to the note fragment, so it is looked up
        // through the activity.
        androidx.appcompat.widget.Toolbar toolbar = host.requireActivity().findViewById(R.id.toolbar);
        assertEquals(host.getString(R.string.title_note), toolbar.getTitle().toString());
        // Popping returns to the screen the note was opened over, and after idling the toolbar
        // title should follow that destination.
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.nav_measurements), toolbar.getTitle().toString());
    }
}
