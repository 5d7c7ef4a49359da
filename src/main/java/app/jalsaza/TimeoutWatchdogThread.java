/*
 * Starts itself when constructed and waits up to timeoutMillis for doneLatch to be counted down.
 * If the wait runs out or is interrupted, it calls onTimeout on the weakly held AdClient and sets
 * timedOut. Counting down doneLatch in time ends the thread with no callback.
 */
package app.jalsaza;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatchdogThread extends Thread {

    final CountDownLatch doneLatch;

    private final long timeoutMillis;
    /**
     * If the client has already been collected, no callback runs and timedOut stays false.
     */
    private final WeakReference owner;
    boolean timedOut;

    public TimeoutWatchdogThread(AdClient jalsaZa, long millis) {
        owner = new WeakReference(jalsaZa);
        timeoutMillis = millis;
        doneLatch = new CountDownLatch(1);
        timedOut = false;
        // Called last so that run only reads fields that are already assigned.
        start();
    }

    private void notifyTimeout() {
        AdClient jalsaZa = (AdClient) owner.get();
        if (jalsaZa != null) {
            jalsaZa.onTimeout();
            timedOut = true;
        }
    }

    @Override
    public final void run() {

        try {
            boolean finishedBeforeTimeout =
                    doneLatch.await(
                            timeoutMillis,
                            TimeUnit.MILLISECONDS);
            if (!finishedBeforeTimeout) {
                notifyTimeout();
            }
        } catch (InterruptedException e) {
            notifyTimeout();
        }
    }
}
