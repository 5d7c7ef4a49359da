package extensions

import io.reactivex.Maybe

/** A present value as a Maybe of it, null as an empty Maybe. */
fun <T : Any> T?.toMaybe(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)

/** The nil UUID, standing for "no medium". */
fun emptyUuid(): java.util.UUID = java.util.UUID(0L, 0L)

/** Shares one upstream among the subscribers, replaying the latest value, and disposes it when the last leaves. */
fun <T : Any> io.reactivex.Observable<T>.autoDispose(): io.reactivex.Observable<T> = replay(1).refCount()
