package app.features

import com.zennotec.gaea.featuretoggling.Feature
import kotlin.reflect.KProperty

/** A Boolean property of a [FeatureToggler] that stands for one [Feature]: read and written through [FeatureToggleProperty]. */
class FeatureDelegate(feature: Feature) {
    private val property = FeatureToggleProperty(feature)

    operator fun getValue(thisRef: FeatureToggler, kProperty: KProperty<*>): Boolean =
        property.getFeatureValue(thisRef, kProperty)

    operator fun setValue(thisRef: FeatureToggler, kProperty: KProperty<*>, value: Boolean) =
        property.setFeatureValue(thisRef, kProperty, value)
}
