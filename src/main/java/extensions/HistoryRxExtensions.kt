package extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs the work on the io scheduler and hands its end to the main thread. */
fun subscribeIoObserveMain(completable: Completable): Completable =
    completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Flowable<T>.subscribeIoObserveMain(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Keeps this subscription in disposables, so it ends with them. */
fun Disposable.addToComposite(disposables: CompositeDisposable): Disposable = addTo(disposables)
