package logging

import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/** Logs each item of the stream (and its error) under the given text. */
fun <T> Observable<T>.logObservable(format: String, level: Int = 3, text: (T) -> Any? = { it }): Observable<T> =
    doOnNext { Timber.log(level, "%s %s", format, text(it)) }.doOnError { Timber.log(level, it, format) }

fun <T> Single<T>.logSingle(format: String, level: Int = 3, text: (T) -> Any? = { it }): Single<T> =
    doOnSuccess { Timber.log(level, "%s %s", format, text(it)) }.doOnError { Timber.log(level, it, format) }
