package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.SavedStateHandle;

import com.zennotec.gaea.data.schema.entity.MediaType;
import com.zennotec.gaea.ui.note.NoteViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.dialog.BluetoothEvent;
import app.entity.NoteEntity;
import app.gallery.model.GalleryImageItem;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import navigation.NoteDeleteConfirmationController;
import request.SetCurrentUserRequest;

/** Notes with photos: written, edited and deleted through the note view model as the component creates it. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /** The device's MediaStore: keeps the inserted rows; the test holds the rows' contents. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Holds a copy of each accepted insert, in order; the n-th insert returns a uri ending in
         * n.
         */
        final List<ContentValues> inserted = new ArrayList<>();
        /**
         * When set, insert returns null, which refuses the row.
         */
        boolean refuse;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (refuse) {
                return null;
            }
            inserted.add(new ContentValues(values));
            // Ids start at 1, so the first insert yields the uri that galleryPhoto maps to the
            // photo stream.
            return ContentUris.withAppendedId(uri, inserted.size());
        }
        /**
         * The remaining operations give fixed answers: update reports one row, query returns no
         * cursor, and delete removes nothing.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    private ApplicationComponent component;
    private MediaStoreProvider media;
    /**
     * Collects the bytes written to the stored photo's uri; the tests check its size and PNG
     * header.
     */
    private final ByteArrayOutputStream photo = new ByteArrayOutputStream();

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Pumps the main looper up to 1500 times with 10 ms pauses, about 15 seconds, and then asserts
     * the condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Each call builds a new view model component, so it returns a new view model with its own
     * SavedStateHandle; the two observers keep the image list and save state active.
     */
    private NoteViewModel viewModel() {
        HiltViewModelFactory.ViewModelFactoriesEntryPoint viewModels = (HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new ViewModelComponent.Builder(component).savedStateHandle(new SavedStateHandle()).build();
        NoteViewModel viewModel = (NoteViewModel) viewModels.getHiltViewModelMap().get(NoteViewModel.class.getName()).get();
        viewModel.getImageItemsLiveData().observeForever(items -> { });
        viewModel.getSaveEnabledLiveData().observeForever(enabled -> { });
        return viewModel;
    }

    private List<NoteEntity> notes() throws Exception {
        // Reads the first emission of user 7's notes, which is the id that signIn sets.
        return offMain(() -> component.pulseDatabase().noteDao().observeUserNotes(7L).blockingFirst());
    }

    private NoteEntity note(long id) throws Exception {
        return offMain(() -> component.pulseDatabase().noteDao().getById(id).blockingGet());
    }

    private List<GalleryImageItem> images(long noteId) throws Exception {
        return offMain(() -> component.pulseDatabase().imageDao().getByNote(noteId, MediaType.Image));
    }

    private void signIn() throws Exception {
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
    }

    /** A photo in the gallery, as the picker hands it over. */
    private Uri galleryPhoto() {
        // This uri only serves as a key for the registered input stream.
        Uri picked = Uri.parse("content://media/picker/0/photo.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressing a 4×4 bitmap gives real PNG bytes for the picker stream.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // Writes to the first MediaStore insert's uri, id 1, land in photo.
        resolver.registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external_primary"), 1), () -> photo);
        return picked;
    }

    /** Writes a note with a picked photo; returns its id. */
    private long writeNoteWithPhoto(String text) throws Exception {
        // The count before saving lets the wait below detect the one new note.
        int before = notes().size();
        NoteViewModel viewModel = viewModel();
        viewModel.getTitleLiveData().setValue(text);
        viewModel.imagesPicked(Collections.singletonList(galleryPhoto()));
        // The picked image is handled asynchronously, so the test waits for exactly one item
        // before saving.
        await(() -> viewModel.getImageItemsLiveData().getValue() != null && viewModel.getImageItemsLiveData().getValue().size() == 1);
        assertTrue(viewModel.canSave());
        viewModel.onSaveClicked();
        await(() -> {
            try { return notes().size() == before + 1; } catch (Exception e) { throw new AssertionError(e); }
        });
        return notes().stream().mapToLong(NoteEntity::getId).max().getAsLong(); // notes of the same second: the newest id
    }

    @Before
    public void setUp() {
        component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @Test
    public void aNoteWithAPhotoIsWrittenAndItsPhotoStoredInThePicturesFolder() throws Exception {
        signIn();
        long id = writeNoteWithPhoto("Basil bed, north corner");

        NoteEntity note = note(id);
        assertEquals("Basil bed, north corner", note.getTextContent());
        assertEquals(7L, note.getUserId());
        List<GalleryImageItem> images = images(id);
        assertEquals(1, images.size());
        Uri stored = Uri.parse(images.get(0).getUri());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external_primary"), 1), stored);
        assertEquals("Pictures" + File.separator + "Pulse" + File.separator, media.inserted.get(0).getAsString("relative_path"));
        assertTrue(photo.size() > 0);
    }

    @Test
    public void aPickedPngPhotoIsStoredAsPng() throws Exception {
        signIn();
        writeNoteWithPhoto("Seedlings, week 2");

        assertTrue(media.inserted.get(0).getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"));
        byte[] stored = photo.toByteArray();
        // A PNG file carries the ASCII letters PNG in bytes 1 to 3 of its signature.
        assertEquals("PNG", new String(stored, 1, 3, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test
    public void aStoredNoteIsEditedAndItsRemovedPhotoDropped() throws Exception {
        signIn();
        long id = writeNoteWithPhoto("Tomatoes");

        NoteViewModel editor = viewModel();
        editor.monitorNote(id);
        // monitorNote loads the title and images asynchronously, so the test waits for both.
        await(() -> "Tomatoes".equals(editor.getTitleLiveData().getValue()) && editor.getImageItemsLiveData().getValue().size() == 1);
        // A freshly loaded note with no changes cannot be saved.
        assertFalse(editor.canSave());
        editor.getTitleLiveData().setValue("Tomatoes, watered");
        editor.onRemoveImage(editor.getImageItemsLiveData().getValue().get(0));
        editor.onSaveClicked();
        await(() -> {
            try { return "Tomatoes, watered".equals(note(id).getTextContent()); } catch (Exception e) { throw new AssertionError(e); }
        });

        // Editing updates the existing note rather than adding a second one.
        assertEquals(1, notes().stream().filter(n -> n.getTextContent().startsWith("Tomatoes")).count());
        assertTrue(images(id).isEmpty());
    }

    @Test
    public void aNoteIsDeletedOnlyAfterTheConfirmation() throws Exception {
        signIn();
        long id = writeNoteWithPhoto("Old note");
        NoteViewModel viewModel = viewModel();
        List<Object> events = new ArrayList<>();
        // Each event is cast to BluetoothEvent and consumed; the first one kept is expected to be
        // the delete confirmation.
        viewModel.getEventsLiveData().observeForever(event -> events.add(((BluetoothEvent) event).consume()));
        viewModel.monitorNote(id);
        await(() -> "Old note".equals(viewModel.getTitleLiveData().getValue()));

        viewModel.onDeleteClicked();
        await(() -> !events.isEmpty());
        // Clicking delete alone must leave the stored note unchanged.
        assertEquals("Old note", note(id).getTextContent());

        ((navigation.NavigationEventHandler) events.get(0)).triggerEvent((NoteDeleteConfirmationController) request -> request.getOnConfirmed().invoke());
        // Once deleted, getById completes empty, so blockingGet returns null.
        await(() -> {
            try { return note(id) == null; } catch (Exception e) { throw new AssertionError(e); }
        });
        assertTrue(notes().stream().noneMatch(n -> n.getId() == id));
    }

    @Test
    public void aPhotoTheMediaStoreRefusesIsNotAdded() throws Exception {
        // Set before picking, so storing the photo gets a null uri back.
        media.refuse = true;
        NoteViewModel viewModel = viewModel();
        viewModel.imagesPicked(Collections.singletonList(galleryPhoto()));
        // Waits for loading to end rather than for items, because no item should arrive.
        await(() -> Boolean.FALSE.equals(viewModel.isLoading().getValue()));

        assertTrue(viewModel.getImageItemsLiveData().getValue() == null || viewModel.getImageItemsLiveData().getValue().isEmpty());
        assertFalse(viewModel.canSave());
    }

    @Test
    public void aBlankNoteIsNotSaved() throws Exception {
        signIn();
        int before = notes().size();
        NoteViewModel viewModel = viewModel();
        // A title made only of spaces counts as blank.
        viewModel.getTitleLiveData().setValue("   ");

        assertFalse(viewModel.canSave());
        viewModel.onSaveClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, notes().size());
    }

    @Test
    public void withNoSignedInUserNothingIsStored() throws Exception {
        // Clears the signed-in user on a worker thread, like the other repository calls.
        offMain(() -> { component.pulseUserRepository().reset(); return null; });
        int before = notes().size();
        NoteViewModel viewModel = viewModel();
        viewModel.getTitleLiveData().setValue("Nobody's note");
        viewModel.onSaveClicked();
        // A fixed pause plus an idle give any save time to land before the notes are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, notes().size());
    }
}
