/*
 * Extension helpers for Maybe, Single and Completable. log writes a Maybe's success item under a
 * label and writes nothing on empty or error. Each schedule function only delegates to the
 * matching apply…Schedulers extension.
 */
package rx

import extensions.applyCompletableSchedulers
import extensions.applyMaybeSchedulers
import extensions.applySingleSchedulers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber

/** Logs the item under the label. */
fun <T> Maybe<T>.log(label: String): Maybe<T> = doOnSuccess { Timber.d("%s %s", label, it) }

fun <T> Maybe<T>.scheduleMaybe(): Maybe<T> = applyMaybeSchedulers()

fun <T> Single<T>.scheduleSingle(): Single<T> = applySingleSchedulers()

fun Completable.scheduleCompletable(): Completable = applyCompletableSchedulers()
