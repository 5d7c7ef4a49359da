/*
 * Holds the editable state of one note as live data and tells whether it differs from the note
 * last loaded. loadNote stores the note and copies its two timestamp values into body and date. It
 * fills the title only when none is set yet, and turns each saved item into a GalleryImage whose
 * Uri is parsed from the item's name. hasChanges compares the title with the note's label, and the
 * current image Uris as strings with the saved item names.
 */
package app.note.image;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.gallery.model.GalleryImage;
import app.gallery.model.GalleryImageCollection;
import app.gallery.model.GalleryImageSummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NoteStateImpl implements NoteState {

    private GalleryImageCollection note;

    /**
     * Stays empty until loadNote supplies the note's creation value.
     */
    private final MutableLiveData body = new MutableLiveData(null);

    private final MutableLiveData date;

    private final MutableLiveData title;

    private final MutableLiveData images;

    public NoteStateImpl() {

        Calendar calendar = Calendar.getInstance();

        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");

        // Until a note is loaded, date holds the current time as converted by toUnixSeconds.
        date = new MutableLiveData(RxExtensionsKt.toUnixSeconds(calendar));

        title = new MutableLiveData();

        images = new MutableLiveData();
    }

    private List<String> getUriStrings() {

        // The returned list keeps the set's iteration order; when no image set is held, null is
        // returned.
        Iterable<NoteImage> imageSet = (Set) getImages().getValue();

        List<String> uriStrings;

        if (imageSet != null) {

            // collectionSizeOrDefault uses the set's size as the initial capacity, or 10 when the
            // iterable is not a Collection.
            Collection<String> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageSet, 10));

            for (NoteImage image : imageSet) {

                destination.add(image.getUri().toString());
            }

            uriStrings = CollectionsKt.toList(destination);

        } else {

            uriStrings = null;
        }

        return uriStrings;
    }

    private List<String> getSavedImageUrls() {

        Iterable<GalleryImageSummary> savedImages;

        List<String> savedImageUrls;

        GalleryImageCollection noteCollection = getNote();

        if (noteCollection != null) {

            savedImages = noteCollection.getItems();

            if (savedImages != null) {

                Collection<String> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedImages, 10));

                for (GalleryImageSummary savedImage : savedImages) {

                    destination.add(savedImage.getName());
                }


                // Duplicate names collapse into one entry here, keeping first-seen order, so a
                // note that lists "a" twice compares as ["a"].
                Set<String> imageSet = CollectionsKt.toSet(destination);

                if (imageSet != null) {

                    savedImageUrls = CollectionsKt.toList(imageSet);

                } else {

                    savedImageUrls = null;
                }

            } else {

                savedImageUrls = null;
            }

            return savedImageUrls;

        } else {

            return null;
        }
    }

    private boolean hasImagesChanged() {

        // List equality depends on order as well as content. Saved ["a","b"] against current
        // ["b","a"] counts as changed, and no note with no images gives null against null, which
        // counts as unchanged.
        return !Intrinsics.areEqual(getSavedImageUrls(), getUriStrings());
    }

    private boolean hasNoteChanged() {

        GalleryImageCollection note = getNote();

        // With no note loaded the label side is null, so a null title counts as unchanged and any
        // title that is set counts as changed.
        return !Intrinsics.areEqual(note != null ? note.getLabel() : null, getTitle().getValue());
    }

    @Override
    public MutableLiveData getTitle() {
        return title;
    }

    @Override
    public MutableLiveData getImages() {
        return images;
    }

    @Override
    public MutableLiveData getBody() {
        return body;
    }

    @Override
    public MutableLiveData getDate() {
        return date;
    }

    @Override
    public GalleryImageCollection getNote() {
        return note;
    }

    public void setNote(GalleryImageCollection note) {

        this.note = note;
    }

    @Override
    public void loadNote(GalleryImageCollection note) {

        Intrinsics.checkNotNullParameter(note, "note");

        setNote(note);

        getBody().setValue(note.getCreatedAt());

        getDate().setValue(note.nowMillis());

        MutableLiveData title = getTitle();

        // A title that already has a value is left as it is, and only a null title takes the
        // note's label; hasNoteChanged later compares that kept title with the label.
        if (title.getValue() == null) {

            title.setValue(note.getLabel());
        }

        Iterable<GalleryImageSummary> noteImages = note.getItems();

        Collection<GalleryImage> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(noteImages, 10));

        Uri uri;

        for (GalleryImageSummary image : noteImages) {

            uri = Uri.parse(image.getName());

            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");

            destination.add(new GalleryImage(image.getId(), uri));
        }

        GalleryImage[] images = (GalleryImage[]) destination.toArray(new GalleryImage[0]);

        // A copy of the built array is handed to setItems for the images live data.
        RxExtensionsKt.setItems(getImages(), Arrays.copyOf(images, images.length));
    }

    @Override
    public boolean hasChanges() {

        return hasNoteChanged() || hasImagesChanged();
    }
}
