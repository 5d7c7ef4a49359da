/*
 * Declares one mapping from a DeviceTypeHolder to a Flowable stream.
 */
package app.controllers;

import F7.Flowable;

import device.request.DeviceTypeHolder;

public interface ModelMapper {

    Flowable map(DeviceTypeHolder deviceTypeHolder);
}
