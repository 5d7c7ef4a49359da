/*
 * Tracks disposables. Delete and remove differ in whether the removed item is also disposed.
 */
package app.rx.disposables2;

public interface DisposableTracker {
    boolean add(I7.b_2 disposable);

    boolean delete(I7.b_2 disposable);

    boolean remove(I7.b_2 disposable);
}
