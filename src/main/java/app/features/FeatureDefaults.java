/*
 * Holds the default on or off value for six features in a map built once when the class loads;
 * every call returns that same map.
 */
package app.features;

import com.zennotec.gaea.featuretoggling.Feature;

import java.util.Map;

import kotlin.collections.u_2;

public abstract class FeatureDefaults {
    /**
     * Features not listed here have no entry, so a lookup for them yields null.
     */
    private static final Map<Feature, Boolean> DEFAULTS = u_2.k(
            i8.g_2.a(Feature.SHOW_RAW_VALUES, Boolean.FALSE),
            i8.g_2.a(Feature.REQUIRE_FIRMWARE_UPDATE, Boolean.FALSE),
            i8.g_2.a(Feature.USE_MEASUREMENT_NOTES, Boolean.TRUE),
            i8.g_2.a(Feature.SHOW_NOTE_IMAGES, Boolean.TRUE),
            i8.g_2.a(Feature.USE_MEASUREMENT_TAGS, Boolean.FALSE),
            i8.g_2.a(Feature.OPEN_EXPORTED_FILES, Boolean.TRUE));

    public static final Map<Feature, Boolean> getDefaults() {
        return DEFAULTS;
    }
}
