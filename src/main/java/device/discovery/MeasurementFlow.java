/*
 * Watches an observed device for a change in its measurement count. watchChanges asks
 * deviceRepository.createFrameReport for the latest count, keyed by the user's synced time and the
 * device's MAC address, and takes firstOrError of the result. The predicate handed to z keeps the
 * count only when it differs from the count the device reports. D then maps it into a
 * PulseMeasurementStatusChangeNotification whose limits come from serviceRepository, looked up by
 * device type and interface version.
 */
package device.discovery;

import F7.k_2;
import F7.y_2;

import app.repository.ServiceRepository;

import app.bluetooth.Limits;

import app.request.GetLatestMeasurementCountRequest;

import app.measurement4.DeviceRepository;

import app.measurement4.StablePulseCount;

import app.measurement3.ObservedDeviceData;

import app.device.request.GetReadingCountValuesRequest;

import u8.l_2;

import app.measurement5.PulseMeasurementStatusChangeNotification;

import app.measurement5.Notification;

public final class MeasurementFlow implements DeviceWatchSource {

  private final ServiceRepository serviceRepository;

  private final DeviceRepository deviceRepository;

  /**
   * Used for both maximum and minimum whenever no Limits are found.
   */
  private final int sentinel = 65535;

  public MeasurementFlow(DeviceRepository deviceRepository, ServiceRepository serviceRepository) {
    l_2.f(deviceRepository, "deviceRepository");
    l_2.f(serviceRepository, "serviceRepository");
    this.deviceRepository = deviceRepository;
    this.serviceRepository = serviceRepository;
  }

  private static final boolean isCountChanged(ObservedDeviceData $data, StablePulseCount localMeasurementCount) {
    l_2.f($data, "$data");
    l_2.f(localMeasurementCount, "localMeasurementCount");

    // For example, a device reporting 12 against a stored count of 10 gives true and a
    // notification is built, while 12 against 12 gives none.
    return $data.getMeasurementCount() != localMeasurementCount.getCount();
  }

  private static final boolean invokePredicate(t8.l_2 tmp0, Object p0) {
    l_2.f(tmp0,"$tmp0");
    l_2.f(p0,"p0");
    return (Boolean) tmp0.invoke(p0);
  }

  private static final Notification buildMeasurement(MeasurementFlow this$0, ObservedDeviceData $data, StablePulseCount it) {
    l_2.f(this$0, "this$0");
    l_2.f($data, "$data");
    l_2.f(it, "it");

    // Limits are fetched on every emission rather than cached, and the maximum goes before the
    // minimum in the constructor call.
    Limits limits = this$0.serviceRepository.getLimits(
      new GetReadingCountValuesRequest($data.getDeviceType(), $data.getInterfaceVersion()));

    return new PulseMeasurementStatusChangeNotification($data.getMacAddress(), $data, it,
      limits != null ? limits.getMaximum() : this$0.sentinel,
      limits != null ? limits.getMinimum() : this$0.sentinel);
  }

  private static final Notification mapMeasurement(t8.l_2 tmp0, Object p0) {
    l_2.f(tmp0,"$tmp0");
    l_2.f(p0,"p0");
    return (Notification) tmp0.invoke(p0);
  }

  @Override
  public k_2 watchChanges(ObservedDeviceData data) {
    l_2.f(data, "data");
    y_2 countSingle = deviceRepository.createFrameReport(
      new GetLatestMeasurementCountRequest(data.getUser().getSyncedAt(), data.getMacAddress()))
      .firstOrError();

    t8.l_2 countFn = given0 -> isCountChanged(data, (StablePulseCount)given0);
    k_2 filtered = countSingle.z(o -> invokePredicate(countFn, o));

    t8.l_2 measurementFn = given0 -> buildMeasurement(this, data, (StablePulseCount)given0);
    k_2 measurements = filtered.D(o -> mapMeasurement(measurementFn, o));
    l_2.e(measurements, "map(...)");

    return measurements;
  }
}
