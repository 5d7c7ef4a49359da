/*
 * Reads and changes per-feature on or off state; FeatureToggleProperty delegates to it.
 */
package app.features;

import com.zennotec.gaea.featuretoggling.Feature;

public interface FeatureToggler {
    boolean isFeatureEnabled(Feature feature);
    boolean isTestMode();
    void setFeature(Feature feature, boolean value);
}
