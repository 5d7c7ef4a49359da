package extensions

import io.reactivex.Flowable
import io.reactivex.Maybe

/** A present value as a Maybe of it, null as an empty Maybe. */
fun <T : Any> maybeOf(value: T?): Maybe<T> = value.toMaybe()

/** Logs each value as described, after the tag. */
fun <T> Flowable<T>.logNext(tag: String = "", describe: (T) -> String): Flowable<T> = logged(tag, describe)
