/*
 * Saves a list of tag inputs where each item's position picks the repository slot. Items 0 to 3 go
 * to tag1 to tag4, null items and anything past the fourth are skipped. The remaining saves are
 * merged into one Completable.
 */
package app.domain.usecases;

import io.reactivex.Completable;

import app.tags.TagInputSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTagInfoUseCase implements SaveTagInfo {
    private final PreferenceTagRepository repository;

    public SaveTagInfoUseCase(PreferenceTagRepository tagRepository) {
        Intrinsics.checkNotNullParameter(tagRepository, "tagRepository");
        this.repository = tagRepository;
    }

    @Override
    public Completable merge(List tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        final Iterable iterable = tags;
        final Collection completables = new ArrayList();
        int i = 0;

        // The position in the list selects which tag slot is saved
        for (final Object item : iterable) {
            final int index = i++;
            // index is negative only if i overflowed, which takes more than Integer.MAX_VALUE
            // items; CollectionsKt.p() is called in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each item must be a TagInputSource or null, or the cast throws ClassCastException.
            final TagInputSource forIndex = (TagInputSource) item;

            final Completable completable;
            // For [a, null, c, d, e], a goes to tag1 and c to tag3, d goes to tag4, tag2 is
            // skipped for the null, and e is ignored.
            switch (index) {
                case 0:
                    completable = forIndex == null ? null : repository.saveTag1Input(forIndex);
                    break;
                case 1:
                    completable = forIndex == null ? null : repository.saveTag2Input(forIndex);
                    break;
                case 2:
                    completable = forIndex == null ? null : repository.saveTag3Input(forIndex);
                    break;
                case 3:
                    completable = forIndex == null ? null : repository.saveTag4Input(forIndex);
                    break;
                default:
                    completable = null;
            }
            if (completable != null) {
                completables.add(completable);
            }
        }
        // For an empty or all-null list, the collection passed here is empty.
        Completable merged = Completable.mergeDelayError((List) completables);
        Intrinsics.checkNotNullExpressionValue(merged, "mergeDelayError(...)");
        return merged;
    }
}
