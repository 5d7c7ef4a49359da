/*
 * Holds a list of disposables that can be disposed together once. Items added after that are
 * disposed at once. The disposed flag is volatile, which allows a quick check without the lock.
 * Changes to the list happen only inside synchronized blocks.
 */
package app.rx.disposables2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableList implements I7.b_2, DisposableTracker {

    volatile boolean disposed;
    List disposables;

    public boolean add(I7.b_2 d) {
        N7.a_2.e(d, "d is null");
        // Disposed is checked again inside the lock, so an add racing with dispose cannot slip an
        // item into a list that is already discarded. The list is created on first use, and
        // duplicates are allowed.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List list = disposables;
                    if (list == null) {
                        list = new LinkedList();
                        disposables = list;
                    }

                    list.add(d);
                    return true;
                }
            }
        }

        // Reached only once the container is disposed. The item is disposed right away and false
        // is returned.
        d.dispose();
        return false;
    }

    public boolean delete(I7.b_2 disposable) {
        // Disposes the item only if it was actually found and removed.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public boolean remove(I7.b_2 disposable) {
        N7.a_2.e(disposable, "Disposable item is null");
        if (disposed) {
            return false;

        }
        synchronized (this) {
            if (disposed) {
                return false;

            }
            List list = disposables;
            // Only the first matching entry is removed, and the item is not disposed. The result
            // is false once the container is disposed.
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    void disposeAll(List disposables) {
        if (disposables != null) {
            List list = null;
            // Keeps disposing the remaining items even when one of them throws, and collects every
            // failure.
            for (I7.b_2 disposable : (List<I7.b_2>) disposables) {
                try {
                    disposable.dispose();
                } catch (Throwable throwable) {
                    J7.a_2.b(throwable);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(throwable);
                }
            }

            if (list != null) {
                // A single failure is rethrown through ExceptionHelper.e. Two or more are bundled
                // into a CompositeException.
                if (list.size() == 1) {
                    throw ExceptionHelper.e((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // The list is detached under the lock and disposed outside it, so dispose callbacks
            // never run while the monitor is held. Later calls return early.
            disposed = true;
            toDispose = disposables;
            disposables = null;
        }
        disposeAll(toDispose);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
