/*
 * Holds one current Disposable in an AtomicReference; dispose and isDisposed delegate to RxJava's
 * DisposableHelper, and replace passes the reference and the new disposable to a helper and
 * returns its result.
 */
package app.rx.disposables;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialDisposable implements Disposable {
    final AtomicReference current = new AtomicReference();

    public SerialDisposable() {
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(current);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)current.get());
    }

    public boolean replace(Disposable disposable) {
        return DisposableHelper.n(current, disposable);
    }
}
