/*
 * Receives each stage of a back gesture: start, progress, then cancel or invoke.
 */
package app.ui.backgesture;

public interface BackProgressListener {
    void onBackStarted(androidx.activity.b_2 backEvent);
    void onBackProgressed(androidx.activity.b_2 backEvent);
    void onBackCancelled();
    void onBackInvoked();
}
