/*
 * Checks that the select-media view model lists a just-written custom medium right after an info
 * header, marked as selected, and that clicking it emits a selection result action. The medium is
 * written through the component's repository on a background executor. The view model is taken
 * from a view-model component's Hilt map, and its list LiveData is then polled while the main
 * looper is idled.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zennotec.gaea.ui.media.MediaListItem;
import com.zennotec.gaea.ui.media.SelectMediaViewModel;

import calculation.CalibrationResult;
import device.medium.MediaTest;
import mediaactions.MediumSelectionResultAction;
import request.WriteModelRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The media screen's model lists the custom media under their header and hands a tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaTest {

    @SuppressWarnings("unchecked")
    @Test
    public void customMediaAreListedAndATappedOneIsChosen() throws Exception {
        ApplicationComponent app = (ApplicationComponent) MediaTest.component();
        long systemId = MediaTest.COIR; // shipped with the app
        // The write runs off the main thread and blocks for at most 30 seconds for the id it
        // returns; a timeout throws and fails the test. The list item's timestamp must later equal
        // this id.
        long customId = Executors.newSingleThreadExecutor().submit(() -> (Long) app.mediumRepository()
                .writeModel(new WriteModelRequest("My mix", systemId, new CalibrationResult(Collections.emptyMap()))).blockingGet())
                .get(30, TimeUnit.SECONDS);
        SelectMediaViewModel model = (SelectMediaViewModel) new ViewModelComponent(app, new SavedStateHandle())
                .getHiltViewModelMap().get(SelectMediaViewModel.class.getName()).get();

        LiveData<List<MediaListItem>> list = model.mediaLiveDataFor(false, true);
        // The empty observer keeps the LiveData active, because LiveData fed from sources only
        // produces values while it has an active observer.
        list.observeForever(items -> { });
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the paused main looper so
        // posted values get delivered. If no value comes, items stays null and the get below
        // throws.
        for (int i = 0; i < 100 && list.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<MediaListItem> items = list.getValue();
        assertTrue(items.get(0) instanceof MediaListItem.InfoItem);
        MediaListItem.MediaItem mine = (MediaListItem.MediaItem) items.get(1);
        assertEquals("My mix", mine.getName());
        assertEquals(customId, mine.getTimestamp());
        assertTrue(mine.isSelected());

        model.onItemClick(mine);
        // consume() unwraps the emitted value to get the action the click produced.
        assertTrue(model.getMediaLiveData().getValue().consume() instanceof MediumSelectionResultAction);
    }
}
