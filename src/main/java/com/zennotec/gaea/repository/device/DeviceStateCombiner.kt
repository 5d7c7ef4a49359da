/*
 * Builds a DeviceConfiguration from four combined stream values plus the request's MAC address and
 * the entity's device name and id.
 */
package com.zennotec.gaea.repository.device

import composite.CompositeDeviceEntity
import io.reactivex.functions.Function4
import model.pulse.PulseRange
import app.request.GetLatestDeviceConfigurationRequest
import java.util.UUID
import model.pulse.DeviceConfiguration

class DeviceStateCombiner(
    private val request: GetLatestDeviceConfigurationRequest,
    private val entity: CompositeDeviceEntity,
    private val repository: PulseDeviceRepository
) : Function4<Any, Any, Any, Any, Any> {

    /**
     * The inputs are untyped, so position matters: t1 must be a String, t2 and t3 PulseRange, and
     * t4 a UUID, or the cast throws ClassCastException.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): DeviceConfiguration =
        repository.createConfiguration(
            request.macAddress,
            entity.device.name,
            t1 as String,
            entity.device.id,
            t2 as PulseRange,
            t3 as PulseRange,
            t4 as UUID
        )
}
