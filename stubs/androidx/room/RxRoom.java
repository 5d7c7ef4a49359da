/*
 * Stand-in for room-rxjava2's RxRoom (no registry serves room-rxjava2 for Room 2.6): the members that the app's
 * Room code calls. A query re-runs on the database's query executor each time one of its tables changes.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    /**
     * The library's RxRoom exposes its change marker as the public field NOTHING; this stub keeps
     * it private.
     */
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        Scheduler scheduler = scheduler(database, inTransaction);
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(CHANGED);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(callable));
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        return createFlowable(database, inTransaction, tableNames, callable).toObservable();
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static Scheduler scheduler(RoomDatabase database, boolean inTransaction) {
        return Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
    }
}
