package rxutil

import app.extensions.RxExtensionsKt
import app.logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each wrap function passes the stream to a subscribeIoObserveMain variant and casts the result
 * back to the caller's type. logSuccess and logNext write one debug line per item, and addTo
 * registers a Disposable with a CompositeDisposable and returns it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.wrap(): Single<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Single<T>

/**
 * toSingle turns an empty Maybe into a NoSuchElementException error, so an empty source fails the
 * resulting Single.
 */
fun <T> Maybe<T>.wrapSingle(): Single<T> = toSingle().wrap()

@Suppress("UNCHECKED_CAST")
fun <T> Flowable<T>.wrapFlowable(): Flowable<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Flowable<T>

fun Completable.wrapCompletable(): Completable = RxExtensionsKt.subscribeIoObserveMainCompletable(this)

fun <T> Single<T>.logSuccess(message: String, format: (T) -> String): Single<T> =
    doOnSuccess { Logger.debug("$message: ${format(it)}") }

fun <T> Flowable<T>.logNext(message: String): Flowable<T> = doOnNext { Logger.debug("$message: $it") }

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }
