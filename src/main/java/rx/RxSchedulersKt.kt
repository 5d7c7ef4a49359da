@file:JvmName("RxSchedulersKt")

package rx

import app.extensions.RxExtensionsKt
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

@Suppress("UNCHECKED_CAST")
fun <T : Any> flowableOf(value: T): Flowable<T> = RxExtensionsKt.toFlowable(value) as Flowable<T>

/** The stream as a Flowable that keeps the latest item when the subscriber lags. */
fun <T> Observable<T>.toObservable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)

/** Works on the io scheduler and answers on the main thread. */
@Suppress("UNCHECKED_CAST")
fun <T> Flowable<T>.applyFlowableSchedulers(): Flowable<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Flowable<T>

fun Completable.applyCompletableSchedulers(): Completable = RxExtensionsKt.subscribeIoObserveMainCompletable(this)

/** Runs the work on the I/O threads and delivers its results on the main thread. */
fun <T> Flowable<T>.applySchedulers(): Flowable<T> = applyFlowableSchedulers()
