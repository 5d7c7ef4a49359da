/*
 * Runs an action on a single disposable.
 */
package app.rx.disposables2;

public interface DisposeAction {
    void run(I7.b_2 disposeables2);
}
