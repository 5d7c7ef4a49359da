/*
 * Supplies resource ids of extra settings entries, chosen from the current feature flags.
 */
package app.features;

import app.inject.ItemsProvider;

import java.util.List;

import kotlin.collections.j_2;

import u8.l_2;

public final class FeatureSettingsItems implements ItemsProvider {
    private final PulseFeatures features;

    public FeatureSettingsItems(PulseFeatures features) {
        l_2.f(features, "features");
        this.features = features;
    }

    // The extra settings entry is only listed while measurement tags are enabled.
    @Override
    public List<Integer> getItems() {
        // The flag is read on every call, so the result follows the feature state at that moment.
        return j_2.k(
                features.isEnableMeasurementTags() ? Integer.valueOf(2131689482) : null
        );
    }
}
