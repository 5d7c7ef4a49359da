/*
 * Enumerates seven switchable app features, each with a readable title and an Android string
 * resource id for its display title. isEnabled decides a feature's state by looking the constant
 * up in the map returned by FeatureDefaults.getDefaults().
 */
package com.zennotec.gaea.featuretoggling;

import com.zennotec.gaea.R;

import kotlin.enums.EnumEntriesKt;

import app.features.FeatureDefaults;

public enum Feature {
    SHOW_RAW_VALUES("Show raw measurement values", R.string.debug_show_raw_values_pref_title),
    REQUIRE_FIRMWARE_UPDATE("Deprecate firmware", R.string.deprecate_firmware),
    USE_MEASUREMENT_NOTES("Measurement notes feature", R.string.feature_measurement_notes_title),
    SHOW_NOTE_IMAGES("Note Images", R.string.show_note_images),
    USE_OBSERVED_DEVICE_PICKER("Observed device picker", R.string.feature_device_picker_title),
    USE_MEASUREMENT_TAGS("Measurement tags", R.string.feature_measurement_tags_title),
    OPEN_EXPORTED_FILES("Open exported file", R.string.open_exported_files);

    Feature(String featureTitle, int titleResId) {
        this.featureTitle = featureTitle;
        this.titleResId = titleResId;
    }


    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String featureTitle;

    private final int titleResId;


    // A feature without a stored state counts as disabled.
    public final boolean isEnabled() {
        // Looks this constant up on every call instead of caching the result. A stored value that
        // is not a Boolean fails the cast with a ClassCastException.
        Boolean bool = (Boolean) FeatureDefaults.getDefaults().get(this);
        return bool != null ? bool : false;
    }
}
