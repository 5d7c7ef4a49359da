/*
 * Merges the four tag-input streams from the repository into one TagInfo stream. It then lets a
 * value through only after input has been quiet for a while.
 */
package app.domain.usecases;

import F7.Flowable;
import F7.Observable;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import u8.Intrinsics;

public final class CombineTagInfoUseCase implements CombineTagInfo {
    private final PreferenceTagRepository repository;

    public CombineTagInfoUseCase(PreferenceTagRepository prefsRepository) {
        Intrinsics.f(prefsRepository, "repository");
        this.repository = prefsRepository;
    }

    @Override
    public Flowable execute() {
        d8.h_2 scheduler = d8.h_2.a;
        // combineLatest emits nothing until all four sources have emitted once; after that, any
        // change re-emits with the latest of each.
        Observable combined = Observable.combineLatest(
                this.repository.observeTag1Input(),
                this.repository.observeTag2Input(),
                this.repository.observeTag3Input(),
                this.repository.observeTag4Input(),
                new CombineSettingsFunction());
        Intrinsics.b(combined, "Observable.combineLatest…nction(t1, t2, t3, t4) })");
        Flowable result = combined
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.e(result, "toFlowable(...)");
        return result;
    }

    private static final long DEBOUNCE_MILLIS = 500;
}
