/*
 * Backs a boolean property with one fixed Feature. Reading asks the owning object whether that
 * feature is enabled, and writing passes the new value to the owner's setFeature, so no state is
 * kept here besides the feature.
 */
package app.features;

import kotlin.reflect.KProperty;

import com.zennotec.gaea.featuretoggling.Feature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;

public final class FeatureToggleProperty implements ReadOnlyProperty {
    private final Feature feature;

    public FeatureToggleProperty(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // thisRef must be a FeatureToggler; any other owner fails this cast.
        return getFeatureValue((FeatureToggler) thisRef, property);
    }

    public Boolean getFeatureValue(FeatureToggler thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return Boolean.valueOf(thisRef.isFeatureEnabled(feature));
    }

    public void setFeatureValue(FeatureToggler thisRef, KProperty property, boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        thisRef.setFeature(feature, value);
    }
}
