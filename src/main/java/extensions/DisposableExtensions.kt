package extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps this subscription in disposables, so it ends with them. */
infix fun Disposable.addTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }
