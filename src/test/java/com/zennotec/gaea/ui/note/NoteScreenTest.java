package com.zennotec.gaea.ui.note;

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

/** The note screen opens from the main screen for a measurement and saves the note written there. */
@RunWith(RobolectricTestRunner.class)
public class NoteScreenTest {
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void theNoteScreenOpensForAMeasurementAndSavesTheNote() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zennotec.gaea.user.settings7", 0).edit()
                .putString(DeviceType.Pulse.toString(), "pulse-1").commit();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        Bundle args = new Bundle();
        args.putParcelable("noteArgs", new NoteArgs(null, 5L));
        host.getNavController().navigate(R.id.noteFragment, args);
        shadowOf(Looper.getMainLooper()).idle();

        NoteFragment note = (NoteFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        new ViewModelProvider(note).get(NoteViewModel.class).getTitleLiveData().setValue("Basil bed, north corner");
        note.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));

        boolean stored = false;
        for (int i = 0; i < 1500 && !stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            stored = offMain(() -> component.pulseDatabase().noteDao().observeUserNotes(7L).blockingFirst()).stream()
                    .anyMatch(n -> "Basil bed, north corner".equals(n.getTextContent()));
        }
        assertTrue(stored);
    }
}
