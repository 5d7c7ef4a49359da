/*
 * Holds the default on or off value for six features in a map built once when the class loads;
 * every call returns that same map.
 */
package app.features;

import com.zennotec.gaea.featuretoggling.Feature;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class FeatureDefaults {
    /**
     * Features not listed here have no entry, so a lookup for them yields null.
     */
    private static final Map<Feature, Boolean> DEFAULTS = MapsKt.mapOf(
            kotlin.TuplesKt.to(Feature.SHOW_RAW_VALUES, Boolean.FALSE),
            kotlin.TuplesKt.to(Feature.REQUIRE_FIRMWARE_UPDATE, Boolean.FALSE),
            kotlin.TuplesKt.to(Feature.USE_MEASUREMENT_NOTES, Boolean.TRUE),
            kotlin.TuplesKt.to(Feature.SHOW_NOTE_IMAGES, Boolean.TRUE),
            kotlin.TuplesKt.to(Feature.USE_MEASUREMENT_TAGS, Boolean.FALSE),
            kotlin.TuplesKt.to(Feature.OPEN_EXPORTED_FILES, Boolean.TRUE));

    public static final Map<Feature, Boolean> getDefaults() {
        return DEFAULTS;
    }
}
