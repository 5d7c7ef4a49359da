/*
 * Wraps a FeatureToggler, delegates that whole interface to it, and adds named getters for single
 * features. Each private property is bound through FeatureDelegate to one Feature.
 * deprecateFirmware is the only one that can be set from outside.
 */
package app.features

import com.zennotec.gaea.featuretoggling.Feature

class PulseFeatures(private val toggler: FeatureToggler) : FeatureToggler by toggler {

    /**
     * The JvmName gives the delegated setter a distinct JVM name, so it does not clash with the
     * public setDeprecateFirmware(Boolean) below.
     */
    @set:JvmName("setDeprecateFirmwareFeature") private var deprecateFirmware by FeatureDelegate(Feature.REQUIRE_FIRMWARE_UPDATE)

    private var showMeasurementNotes by FeatureDelegate(Feature.USE_MEASUREMENT_NOTES)

    private var enableNoteImages by FeatureDelegate(Feature.SHOW_NOTE_IMAGES)

    private var showRawValues by FeatureDelegate(Feature.SHOW_RAW_VALUES)

    private var enableObservedPickerFragment by FeatureDelegate(Feature.USE_OBSERVED_DEVICE_PICKER)

    private var enableMeasurementTags by FeatureDelegate(Feature.USE_MEASUREMENT_TAGS)

    private var enableOpenExportFile by FeatureDelegate(Feature.OPEN_EXPORTED_FILES)


    fun isShowMeasurementNotes() = showMeasurementNotes

    fun isEnableNoteImages() = enableNoteImages

    /**
     * True when raw values are enabled or when the wrapped toggler reports test mode; isTestMode
     * comes from the delegated toggler.
     */
    fun isShowRawValuesOrTestMode() = isShowRawValues() || isTestMode()

    fun isShowRawValues() = showRawValues

    fun isEnableObservedPickerFragment() = enableObservedPickerFragment

    fun isEnableMeasurementTags() = enableMeasurementTags

    fun isEnableOpenExportFile() = enableOpenExportFile

    /**
     * This is the only public write path for any feature property in this class.
     */
    fun setDeprecateFirmware(value: Boolean) {
        deprecateFirmware = value
    }

    fun isDeprecateFirmware() = deprecateFirmware
}
