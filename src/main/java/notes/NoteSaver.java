/*
 * Saves an edited note for the current user. saveNote checks that a date is set, then calls
 * createNote for each user the user repository emits. createNote reads the date, title, body and
 * images into a NoteSaveRequest for the gallery repository. mergeUsers combines the edited images
 * with those the stored note already holds.
 */
package notes;

import io.reactivex.SingleSource;

import io.reactivex.Single;

import app.note.request.NoteSaveRequest;

import app.measurement.source.UserRepository;

import model.User;

import app.gallery.model.GalleryImageSummary;

import app.gallery.model.GalleryImageCollection;

import app.gallery.model.GalleryImageItem;

import app.gallery.model.GalleryImageRepository;

import app.note.image.NoteImage;

import app.note.image.NoteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSaver implements NoteSavingUseCase {

    private final GalleryImageRepository noteRepository;
    private final UserRepository userRepository;

    public NoteSaver(GalleryImageRepository noteRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.noteRepository = noteRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Single saveNote(NoteState mutableNote) {
        Intrinsics.checkNotNullParameter(mutableNote, "mutableNote");

        // The date check runs at call time, before any subscription. A note without a date
        // therefore throws IllegalStateException synchronously instead of failing the returned
        // stream.
        if (mutableNote.getDate().getValue() == null) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Note state is read only when a user arrives, so edits made between this call and that
        // emission are included.
        return userRepository.observeState().flatMapSingle(value -> createNote(this, mutableNote, (User) value));
    }

    private static final SingleSource createNote(
            NoteSaver noteSaver,
            NoteState mutableNote,
            User it
    ) {
        Intrinsics.checkNotNullParameter(noteSaver, "this$0");
        Intrinsics.checkNotNullParameter(mutableNote, "$mutableNote");
        Intrinsics.checkNotNullParameter(it, "it");

        GalleryImageRepository repository = noteSaver.noteRepository;
        // The date is read again rather than reused from saveNote, and checkNotNull guards against
        // it having been cleared since the first check.
        Object dateValue = mutableNote.getDate().getValue();
        Intrinsics.checkNotNull(dateValue);
        long date = ((Number) dateValue).longValue();
        String title = (String) mutableNote.getTitle().getValue();

        // A missing title is stored as an empty string, while a missing body stays null.
        if (title == null) {
            title = "";
        }

        Long body = (Long) mutableNote.getBody().getValue();
        Collection merged = noteSaver.mergeUsers(mutableNote);
        return repository.findByFilter(new NoteSaveRequest(it, date, title, body, merged));
    }

    // New images are added with a false flag, images still present on the stored note with a true flag.
    private Collection mergeUsers(NoteState mutableNote) {
        // A null image set leads to an empty LinkedHashSet below, so the result is never null.
        Iterable incoming = (Set) mutableNote.getImages().getValue();
        Set merged = null;

        if (incoming != null) {
            Collection added = new ArrayList(CollectionsKt.collectionSizeOrDefault(incoming, 10));
            for (NoteImage image : (Iterable<NoteImage>) incoming) {
                Long id = image.getId();
                String uri = image.getUri().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                added.add(new GalleryImageItem(id, uri, false));
            }
            // toMutableSet keeps insertion order and drops duplicate items, so incoming images
            // come first in the result.
            merged = CollectionsKt.toMutableSet(added);
        }
        if (merged == null) {
            merged = new LinkedHashSet();
        }

        GalleryImageCollection note = mutableNote.getNote();
        Collection existingItems;
        List remaining;
        // Stored items equal to an incoming item are removed here, and with no stored note or no
        // items nothing is kept. For example, incoming {A} with stored [C], where C is not equal
        // to A, gives [A(false), C(true)].
        if (note == null || (existingItems = note.getItems()) == null || (remaining = CollectionsKt.minus((Iterable) existingItems, merged)) == null) {
            remaining = CollectionsKt.emptyList();
        }

        Collection kept = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        for (GalleryImageSummary image : (Iterable<GalleryImageSummary>) remaining) {
            Long id = image.getId();
            String uri = image.getName();
            kept.add(new GalleryImageItem(id, uri, true));
        }
        merged.addAll(kept);
        return merged;
    }
}
