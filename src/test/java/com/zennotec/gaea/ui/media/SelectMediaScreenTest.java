/*
 * Stores a custom medium named My mix off the main thread, builds the main activity and navigates
 * its host to the media screen with fromOptions set. The row helper waits for a named medium's row
 * at adapter position 1, and pick opens that row's popup menu and chooses an item. The test
 * renames the medium to Bark mix and deletes it after confirming. It then checks the stored custom
 * media, the adapter's list and the count of system media.
 */
package com.zennotec.gaea.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import calculation.CalibrationResult;
import device.medium.MediaTest;
import injection.ApplicationComponent;
import model.ModelItem;
import request.WriteModelRequest;

/** The media screen, opened as the configuration screen opens it; a medium is renamed and deleted there through its row's menu. */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaScreenTest {
    /**
     * Each call starts its own single-thread executor and waits at most 30 seconds for the result.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    /**
     * Only position 1 is read, so the named medium must be the row right after position 0; up to
     * 500 passes idle the looper, lay the list out and sleep 20 ms, and an AssertionError with the
     * item count ends a search that never matches.
     */
    private static MediaListAdapter.MediaItemViewHolder row(RecyclerView list, String name) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1000 by 2000 frame so rows
            // get bound; without a layout findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
            if (holder instanceof MediaListAdapter.MediaItemViewHolder
                    && name.equals(((MediaListAdapter.MediaItemViewHolder) holder).getBinding().detailView.getText().toString())) {
                return (MediaListAdapter.MediaItemViewHolder) holder;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no row " + name + " of " + list.getAdapter().getItemCount());
    }

    /**
     * The popup is not tapped: its click listener is called with the menu item looked up by id,
     * then the looper is idled so the chosen action runs.
     */
    private static void pick(MediaListAdapter.MediaItemViewHolder holder, int item) {
        holder.getBinding().actionButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMediumIsRenamedAndDeletedOnTheMediaScreen() throws Exception {
        ApplicationComponent app = MediaTest.component();
        // The custom medium is written against this system medium id with an empty calibration
        // map.
        long systemId = MediaTest.COIR; // shipped with the app
        offMain(() -> app.mediumRepository()
                .writeModel(new WriteModelRequest("My mix", systemId, new CalibrationResult(Collections.emptyMap()))).blockingGet());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        android.os.Bundle fromOptions = new android.os.Bundle(); // as the configuration screen's media button opens it
        fromOptions.putBoolean("fromOptions", true);
        host.getNavController().navigate(R.id.selectMediaFragment, fromOptions);
        shadowOf(Looper.getMainLooper()).idle();
        SelectMediaFragment screen = (SelectMediaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);

        pick(row(list, "My mix"), R.id.menu_item_edit_media);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.textaInput)).setText("Bark mix");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Finding the row under Bark mix also confirms the rename reached the list.
        pick(row(list, "Bark mix"), R.id.menu_item_delete_media);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<ModelItem> left = null;
        // left starts null so the custom media are read at least once; the loop ends when the
        // stored list is empty or after 500 passes.
        for (int i = 0; i < 500 && (left == null || !left.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            left = offMain(() -> app.customMediaUseCase().execute().blockingFirst());
        }
        assertTrue(left.isEmpty());
        // Matching any name ending in " mix" catches the medium under either name, so the list is
        // polled until neither remains.
        java.util.concurrent.Callable<Boolean> listed = () -> ((MediaListAdapter) list.getAdapter()).getCurrentList().stream().anyMatch(item ->
                item instanceof MediaListItem.MediaItem && ((MediaListItem.MediaItem) item).getName().endsWith(" mix"));
        for (int i = 0; i < 100 && listed.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(!listed.call()); // nor under the old name in the list's second part
        assertEquals(5, offMain(() -> app.systemMediaUseCase().listDevices(false).blockingFirst()).size()); // the shipped ones
    }
}
