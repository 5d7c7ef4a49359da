/*
 * Declares start and stop callbacks for a measurement lifecycle.
 */
package app.injection2;

public interface MeasureLifecycle {

    void onStart();

    void onStop();
}
