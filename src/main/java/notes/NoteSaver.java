package notes;

import F7.C_2;

import F7.y_2;

import app.note.request.NoteSaveRequest;

import app.user.UserRepository;

import app.user.model.User;

import app.gallery.model.GalleryImage;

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

import u8.l_2;

public final class NoteSaver implements NoteSavingUseCase {

    private final GalleryImageRepository noteRepository;
    private final UserRepository userRepository;

    public NoteSaver(GalleryImageRepository noteRepository, UserRepository userRepository) {
        l_2.f(noteRepository, "noteRepository");
        l_2.f(userRepository, "userRepository");
        this.noteRepository = noteRepository;
        this.userRepository = userRepository;
    }

    @Override
    public y_2 saveNote(NoteState mutableNote) {
        l_2.f(mutableNote, "mutableNote");

        if (mutableNote.getDate().e() == null) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return userRepository.getCurrentUser().y(value -> createNote(this, mutableNote, (User) value));
    }

    private static final C_2 createNote(
            NoteSaver noteSaver,
            NoteState mutableNote,
            User it
    ) {
        l_2.f(noteSaver, "this$0");
        l_2.f(mutableNote, "$mutableNote");
        l_2.f(it, "it");

        GalleryImageRepository repository = noteSaver.noteRepository;
        Object dateValue = mutableNote.getDate().e();
        l_2.c(dateValue);
        long date = ((Number) dateValue).longValue();
        String title = (String) mutableNote.getTitle().e();

        if (title == null) {
            title = "";
        }

        Long body = (Long) mutableNote.getBody().e();
        Collection merged = noteSaver.mergeUsers(mutableNote);
        return repository.findByFilter(new NoteSaveRequest(it, date, title, body, merged));
    }

    // New images are added with a false flag, images still present on the stored note with a true flag.
    private Collection mergeUsers(NoteState mutableNote) {
        Iterable incoming = (Set) mutableNote.getImages().e();
        Set merged = null;

        if (incoming != null) {
            Collection added = new ArrayList(CollectionsKt.collectionSizeOrDefault(incoming, 10));
            for (NoteImage image : (Iterable<NoteImage>) incoming) {
                Long id = image.getId();
                String uri = image.getUri().toString();
                l_2.e(uri, "toString(...)");
                added.add(new GalleryImageItem(id, uri, false));
            }
            merged = CollectionsKt.G0(added);
        }
        if (merged == null) {
            merged = new LinkedHashSet();
        }

        GalleryImageCollection note = mutableNote.getNote();
        Collection existingItems;
        List remaining;
        if (note == null || (existingItems = note.getItems()) == null || (remaining = CollectionsKt.n0((Iterable) existingItems, merged)) == null) {
            remaining = CollectionsKt.emptyList();
        }

        Collection kept = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        for (GalleryImage image : (Iterable<GalleryImage>) remaining) {
            Long id = image.getId();
            String uri = image.getUri();
            kept.add(new GalleryImageItem(id, uri, true));
        }
        merged.addAll(kept);
        return merged;
    }
}
