/*
 * Adapts a CompositeDeviceEntity to the Device interface, reading the MAC address, type and name
 * once at construction.
 */
package com.zennotec.gaea.repository.device

import com.zennotec.gaea.domain.device.entity.DeviceType
import composite.CompositeDeviceEntity
import app.device.Device
import app.state.MacAddress

internal class PulseDeviceInfo constructor(entity: CompositeDeviceEntity) : Device {

    // region Properties

    @Suppress("CanBePrimaryConstructorProperty")
    private val deviceInfo: MacAddress = MacAddress(entity.identifier.value)

    /**
     * The !! throws NullPointerException during construction when fromTypeName returns null for
     * entity.type.type.
     */
    private val deviceType: DeviceType =
        DeviceType.companion.fromTypeName(entity.type.type)!!

    private val deviceName = entity.device.name

    // endregion

    // region Operations

    override fun getName(): String = deviceName

    override fun getMacAddress(): MacAddress = deviceInfo

    override fun getDeviceType(): DeviceType = deviceType

    // endregion
}
