/*
 * Declares resolving a device configuration request into a Flowable stream.
 */
package app.device.configuration;

import io.reactivex.Flowable;

import configuration.DeviceConfigurationRequest;

public interface DeviceFacadeResolver {

    Flowable resolve(DeviceConfigurationRequest request);
}
