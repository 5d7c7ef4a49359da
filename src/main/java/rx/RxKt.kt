package rx

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the subscription in the composite, so it is let go together with the others the composite holds. */
fun Disposable.addTo(composite: CompositeDisposable): Disposable {
    composite.add(this)
    return this
}

/** The outcome of a job that reports it as a Single of Boolean (such as the measurement export), typed as such. */
fun Single<*>.asSingle(): Single<Boolean> = cast(Boolean::class.javaObjectType)
