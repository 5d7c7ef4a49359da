/*
 * Notification exposing measurement counts, capacity, roll-over count and count stability.
 */
package app.measurement5;

public interface PulseMeasurementStatusChange extends Notification {

    int getAdvertisementCount();

    int getCapacity();

    int getLocalMeasurementCount();

    int getRollOverCount();

    boolean isCountStable();
}
