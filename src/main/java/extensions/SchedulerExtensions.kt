package extensions

import app.extensions.RxExtensionsKt
import app.logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Single<T>.applySingleSchedulers(): Single<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Single<T>

fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Observable<T>

fun Completable.applyCompletableSchedulers(): Completable = RxExtensionsKt.subscribeIoObserveMainCompletable(this)

/** Logs each item with message at debug level. */
fun <T> Observable<T>.debugLog(message: String): Observable<T> = doOnNext { Logger.debug("$message: $it") }
