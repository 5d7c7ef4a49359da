/*
 * Saves only the tag values present in a request. Each non-null field maps to the matching
 * repository save call, and the four resulting Completables are combined into one.
 */
package app.domain.usecases;

import io.reactivex.Completable;

import app.tags.SaveTagValuesRequest;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCombinedTagValuesUseCase implements SaveCombinedTagValues {
    private final PreferenceTagRepository repository;

    public SaveCombinedTagValuesUseCase(PreferenceTagRepository tagRepository) {
        Intrinsics.checkNotNullParameter(tagRepository, "tagRepository");
        this.repository = tagRepository;
    }

    @Override
    public Completable merge(SaveTagValuesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String tag1Value = request.getTag1Value();
        // A null field makes no repository call at all, leaving that slot null rather than saving
        // an empty value.
        Completable tag1Completable = tag1Value != null ? this.repository.saveTag1Value(tag1Value) : null;
        String tag2Value = request.getTag2Value();
        Completable tag2Completable = tag2Value != null ? this.repository.saveTag2Value(tag2Value) : null;
        String tag3Value = request.getTag3Value();
        Completable tag3Completable = tag3Value != null ? this.repository.saveTag3Value(tag3Value) : null;
        String tag4Value = request.getTag4Value();
        Completable tag4Completable = tag4Value != null ? this.repository.saveTag4Value(tag4Value) : null;
        // A request with only tag2Value set yields {null, save2, null, null}; that array goes
        // through CollectionsKt.l before Completable.x merges it.
        Completable merged = Completable.mergeDelayError(
                CollectionsKt.listOfNotNull(
                        new Completable[]{tag1Completable, tag2Completable, tag3Completable, tag4Completable}));
        Intrinsics.checkNotNullExpressionValue(merged, "mergeDelayError(...)");
        return merged;
    }
}
