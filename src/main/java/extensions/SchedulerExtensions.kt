package extensions

import app.extensions.RxExtensionsKt
import app.logging.Logger
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Single<T>.applySingleSchedulers(): Single<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Single<T>

fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Observable<T>

fun Completable.applyCompletableSchedulers(): Completable = RxExtensionsKt.subscribeIoObserveMainCompletable(this)

/** Logs each item with message at debug level. */
fun <T> Observable<T>.debugLog(message: String): Observable<T> = doOnNext { Logger.debug("$message: $it") }

/** Runs the work on the io scheduler and hands its end to the main thread. */
fun Completable.ioSingle(): Completable = applyCompletableSchedulers()

fun <T : Any> Single<T>.ioSingleAuth(): Single<T> = applySingleSchedulers()

/** Shows [loading] as true while the work runs. */
fun Completable.withLoading(loading: MutableLiveData<Boolean>): Completable =
    doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false) }

fun <T : Any> Single<T>.withLoadingAuth(loading: MutableLiveData<Boolean>): Single<T> =
    doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false) }
