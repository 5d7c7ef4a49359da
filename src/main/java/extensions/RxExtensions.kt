package extensions

import io.reactivex.Maybe

/** A present value as a Maybe of it, null as an empty Maybe. */
fun <T : Any> T?.toMaybe(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)
