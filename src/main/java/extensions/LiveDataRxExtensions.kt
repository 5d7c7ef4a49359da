package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import app.scheduler.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/** Adds the items to the set the live data holds, and sets it again so its observers hear of them. */
infix fun <T> MutableLiveData<MutableSet<T>>.addAllTo(items: Array<T>) {
    value = (value ?: mutableSetOf()).apply { addAll(items) }
}

fun <T : Any> T.justSingle(): Single<T> = Single.just(this)

fun <T> listToObservable(source: Flowable<T>): Observable<T> = source.toObservable()

fun <T> singleToObservable(source: Single<T>): Flowable<T> = source.toFlowable()

/** A use case's work, done on the io scheduler and answered on the main thread, where the view models keep their state. */
fun CompletableSource.toCompletable(): Completable =
    Completable.wrap(this).subscribeOn(SchedulerProvider.io()).observeOn(AndroidSchedulers.mainThread())

/** The stream on the main thread, as live data is set, until the live data is set. */
fun <T> Flowable<T>.takeUntilLiveData(liveData: LiveData<*>): Flowable<T> =
    observeOn(AndroidSchedulers.mainThread()).takeUntil(Flowable.create<Any>({ emitter ->
        var attaching = true
        val observer = Observer<Any?> { if (!attaching) emitter.onNext(Unit) }
        liveData.observeForever(observer)
        attaching = false
        emitter.setCancellable { liveData.removeObserver(observer) }
    }, BackpressureStrategy.LATEST).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread()))
