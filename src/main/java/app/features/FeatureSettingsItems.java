/*
 * Supplies resource ids of extra settings entries, chosen from the current feature flags.
 */
package app.features;

import app.inject.ItemsProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureSettingsItems implements ItemsProvider {
    private final PulseFeatures features;

    public FeatureSettingsItems(PulseFeatures features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    // The extra settings entry is only listed while measurement tags are enabled.
    @Override
    public List<Integer> getItems() {
        // The flag is read on every call, so the result follows the feature state at that moment.
        return CollectionsKt.listOfNotNull(
                features.isEnableMeasurementTags() ? Integer.valueOf(2131689482) : null
        );
    }
}
