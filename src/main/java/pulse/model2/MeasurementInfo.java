/*
 * Exposes a record id, a timestamp, a last-sync time and a stability flag.
 */
package pulse.model2;

public interface MeasurementInfo {

    long getTimestamp();

    boolean isStable();

    long getLastSync();

    int getRecordId();
}
