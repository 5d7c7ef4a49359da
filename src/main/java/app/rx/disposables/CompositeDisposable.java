/*
 * Tracks a mutable set of Disposables that can be released together. add, remove, delete and size
 * work under the object's monitor, with a volatile flag checked first outside it and again inside,
 * so calls after disposal return at once without locking. clear and dispose both detach the whole
 * set under the lock and release its members after leaving it; clear leaves the container usable,
 * while dispose marks it terminal so later adds dispose their argument immediately.
 */
package app.rx.disposables;

import collections.OpenHashSet;

import containers.DisposableContainer;

import exceptions.Exceptions;

import helpers.ObjectHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set back to null by clear and dispose; read and written
     * only while holding the monitor.
     */
    OpenHashSet resources;

    /**
     * Volatile so the unsynchronized first check sees a disposal made under the lock by another
     * thread.
     */
    volatile boolean disposed;

    public CompositeDisposable() {
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                // Rechecked under the lock because dispose may have run between the first check
                // and acquiring the monitor.
                if (!disposed) {
                    OpenHashSet set = resources;
                    if (set == null) {
                        set = new OpenHashSet();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed: the caller's disposable is released here rather than left
        // running, and false tells the caller nothing was kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Unlike remove, a disposable found in the set is also disposed; one not found is left
        // untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Example: with three members, clear disposes all three and a following add succeeds, whereas
     * after dispose the same add returns false.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        // Members are disposed after the lock is released, so other threads are not blocked while
        // member dispose code runs.
        disposeAll(set);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    void disposeAll(OpenHashSet set) {
        if (set == null) {
            return;
        }
        // Every entry from keys is checked with instanceof, so null or non-Disposable entries are
        // skipped.
        Object[] arr = set.keys();
        List<Throwable> list = null;
        for (Object obj : arr) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable)obj).dispose();
                } catch (Throwable ex) {
                    // Each failure goes through throwIfFatal before being recorded; failures that
                    // come back are collected and the loop moves on to the remaining members.
                    Exceptions.throwIfFatal(ex);
                    if (list == null) {
                        list = new ArrayList<Throwable>();
                    }
                    list.add(ex);
                }
            }
        }
        if (list != null) {
            // One failure is rethrown through wrapOrThrow; two or more are reported together as a
            // CompositeException, after every member has been tried.
            if (list.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(list.get(0));
            }
            throw new CompositeException(list);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Removes without disposing; returns false when the container is disposed or the item is
     * absent.
     */
    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            OpenHashSet set = resources;
            if (set != null && set.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Counts current members; returns 0 after dispose or before the first add.
     */
    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet set = resources;
            int count = set != null ? set.size() : 0;
            return count;
        }
    }
}
