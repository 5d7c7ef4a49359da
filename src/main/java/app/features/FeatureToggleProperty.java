/*
 * Backs a boolean property with one fixed Feature. Reading asks the owning object whether that
 * feature is enabled, and writing passes the new value to the owner's setFeature, so no state is
 * kept here besides the feature.
 */
package app.features;

import B8.j_2;

import com.zennotec.gaea.featuretoggling.Feature;

import u8.l_2;
import x8.a_2;

public final class FeatureToggleProperty implements a_2 {
    private final Feature feature;

    public FeatureToggleProperty(Feature feature) {
        l_2.f(feature, "feature");
        this.feature = feature;
    }

    @Override
    public Object a(Object thisRef, j_2 property) {
        // thisRef must be a FeatureToggler; any other owner fails this cast.
        return getFeatureValue((FeatureToggler) thisRef, property);
    }

    public Boolean getFeatureValue(FeatureToggler thisRef, j_2 property) {
        l_2.f(thisRef, "thisRef");
        l_2.f(property, "property");
        return Boolean.valueOf(thisRef.isFeatureEnabled(feature));
    }

    public void setFeatureValue(FeatureToggler thisRef, j_2 property, boolean value) {
        l_2.f(thisRef, "thisRef");
        l_2.f(property, "property");
        thisRef.setFeature(feature, value);
    }
}
