/*
 * Four analytics events about reading a sensor's configuration. Each one keys the sensor by its
 * MacAddress text under unique_identifier. Each builds its parameter list once, when it is
 * constructed, so getParameters returns the same list every time.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.state.MacAddress
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter
import device.config.DeviceConfigurationData

/** Reading a sensor's configuration in the background: started, failed, succeeded, or found incomplete. */
class ConfigurationReadStarted(macAddress: MacAddress, attempts: Int) : AnalyticsEvent {
    /**
     * The attempts number is sent as text under the configuration_count key, so 3 becomes "3"; the
     * order is unique_identifier first, then configuration_count.
     */
    private val parameters = listOf(TypedAnalyticsParameter.stringParameter("unique_identifier", macAddress.value),
        TypedAnalyticsParameter.stringParameter("configuration_count", attempts.toString()))

    override fun getName(): String = "configuration_read_started"

    override fun getParameters(): List<Any> = parameters
}

class ConfigurationReadFailed(macAddress: MacAddress) : AnalyticsEvent {
    private val parameters = listOf(TypedAnalyticsParameter.stringParameter("unique_identifier", macAddress.value))

    override fun getName(): String = "configuration_read_failed"

    override fun getParameters(): List<Any> = parameters
}

class ConfigurationReadSucceeded(configuration: DeviceConfigurationData) : AnalyticsEvent {
    /**
     * The address is taken from the read configuration itself instead of being passed in on its
     * own.
     */
    private val parameters = listOf(TypedAnalyticsParameter.stringParameter("unique_identifier", configuration.macAddress.value))

    override fun getName(): String = "configuration_read_succeeded"

    override fun getParameters(): List<Any> = parameters
}

class IncompleteConfigurationDetected(macAddress: MacAddress) : AnalyticsEvent {
    private val parameters = listOf(TypedAnalyticsParameter.stringParameter("unique_identifier", macAddress.value))

    override fun getName(): String = "incomplete_configuration_detected"

    override fun getParameters(): List<Any> = parameters
}
