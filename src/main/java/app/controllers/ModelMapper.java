/*
 * Declares one mapping from a DeviceTypeHolder to a Flowable stream.
 */
package app.controllers;

import io.reactivex.Flowable;

import device.request.DeviceTypeHolder;

public interface ModelMapper {

    Flowable map(DeviceTypeHolder deviceTypeHolder);
}
