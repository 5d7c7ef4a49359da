/*
 * Function used as a LiveData mapping; it answers whether a set of ids contains the held entry's
 * note id.
 */
package app.history2;

import java.util.Set;

import app.function.OneArgFunction;

import app.gallery.model.GalleryImageLabel;

import kotlin.jvm.internal.Intrinsics;

final class EntryContainsMapper implements OneArgFunction {
    final GalleryImageLabel data;

    EntryContainsMapper(GalleryImageLabel data) {
        this.data = data;
    }

    public final Boolean isSelected(Set it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The id is boxed to Long to match the set's elements; for example, note id 42 checked
        // against {7, 42} yields true.
        return Boolean.valueOf(it.contains(Long.valueOf(this.data.getNoteId())));
    }

    @Override
    public Object invoke(Object obj) {
        return isSelected((Set) obj);
    }
}
