/*
 * Rx helpers: a Maybe put on the shared io-then-main schedulers, per-item logging built on logged,
 * and a one-item Flowable of any value.
 */
package extensions

import app.extensions.RxExtensionsKt
import io.reactivex.Flowable
import io.reactivex.Maybe
import rx.flowableOf

fun <T> Maybe<T>.applyMaybeSchedulers(): Maybe<T> = RxExtensionsKt.subscribeIoObserveMain(this) as Maybe<T>

/** Logs each item under the label. */
fun <T> Flowable<T>.logEach(label: String, describe: (T) -> String = { it.toString() }): Flowable<T> = logged(label, describe)

fun <T : Any> T.toFlowable(): Flowable<T> = flowableOf(this)
