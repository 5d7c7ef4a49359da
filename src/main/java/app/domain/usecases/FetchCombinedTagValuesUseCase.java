/*
 * Combines the four stored tag values into a TagValues stream. Unlike CombineTagInfoUseCase, there
 * is no debounce, so every change of any tag passes straight through.
 */
package app.domain.usecases;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCombinedTagValuesUseCase implements FetchCombinedTagValues {
    private final PreferenceTagRepository repository;

    public FetchCombinedTagValuesUseCase(PreferenceTagRepository tagRepository) {
        Intrinsics.checkNotNullParameter(tagRepository, "tagRepository");
        this.repository = tagRepository;
    }

    @Override
    public Flowable execute() {
        io.reactivex.rxkotlin.Observables scheduler = io.reactivex.rxkotlin.Observables.INSTANCE;
        // No TagValues is produced until each of the four value streams has emitted at least once.
        Observable combined = Observable.combineLatest(
                this.repository.observeTag1Value(),
                this.repository.observeTag2Value(),
                this.repository.observeTag3Value(),
                this.repository.observeTag4Value(),
                new CombineTagsFunction());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…nction(t1, t2, t3, t4) })");
        // When downstream is slower than the updates, intermediate TagValues are discarded and the
        // latest is kept.
        Flowable result = combined.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(result, "toFlowable(...)");
        return result;
    }
}
