/*
 * Merges the four tag-input streams from the repository into one TagInfo stream. It then lets a
 * value through only after input has been quiet for a while.
 */
package app.domain.usecases;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CombineTagInfoUseCase implements CombineTagInfo {
    private final PreferenceTagRepository repository;

    public CombineTagInfoUseCase(PreferenceTagRepository prefsRepository) {
        Intrinsics.checkNotNullParameter(prefsRepository, "repository");
        this.repository = prefsRepository;
    }

    @Override
    public Flowable execute() {
        io.reactivex.rxkotlin.Observables scheduler = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until all four sources have emitted once; after that, any
        // change re-emits with the latest of each.
        Observable combined = Observable.combineLatest(
                this.repository.observeTag1Input(),
                this.repository.observeTag2Input(),
                this.repository.observeTag3Input(),
                this.repository.observeTag4Input(),
                new CombineSettingsFunction());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…nction(t1, t2, t3, t4) })");
        Flowable result = combined
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(result, "toFlowable(...)");
        return result;
    }

    private static final long DEBOUNCE_MILLIS = 500;
}
