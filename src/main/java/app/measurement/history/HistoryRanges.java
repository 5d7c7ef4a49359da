/*
 * Declares the three limits, EC, MC and pH, each as a boxed Float.
 */
package app.measurement.history;

public interface HistoryRanges {

    Float getEcLimit();

    Float getMcLimit();

    Float getPhLimit();
}
