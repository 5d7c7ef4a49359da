/*
 * One event parameter that writes itself into an AnalyticsBuilder through add.
 */
package app.analytics;

public interface AnalyticsParameter {
    void addTo(AnalyticsBuilder builder);
}
