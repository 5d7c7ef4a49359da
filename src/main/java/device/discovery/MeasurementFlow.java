/*
 * Watches an observed device for a change in its measurement count. watchChanges asks
 * deviceRepository.createFrameReport for the latest count, keyed by the user's synced time and the
 * device's MAC address, and takes firstOrError of the result. The predicate handed to z keeps the
 * count only when it differs from the count the device reports. D then maps it into a
 * PulseMeasurementStatusChangeNotification whose limits come from serviceRepository, looked up by
 * device type and interface version.
 */
package device.discovery;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.service.registry.ServiceRepository;

import app.bluetooth.Limits;

import app.request.GetLatestMeasurementCountRequest;

import app.measurement4.DeviceRepository;

import app.measurement4.StablePulseCount;

import app.measurement4.LocalPulseMeasurementCount;

import app.measurement3.ObservedDeviceData;

import app.device.request.GetReadingCountValuesRequest;

import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
    Intrinsics.checkNotNullParameter(serviceRepository, "serviceRepository");
    this.deviceRepository = deviceRepository;
    this.serviceRepository = serviceRepository;
  }

  private static final boolean isCountChanged(ObservedDeviceData $data, StablePulseCount localMeasurementCount) {
    Intrinsics.checkNotNullParameter($data, "$data");
    Intrinsics.checkNotNullParameter(localMeasurementCount, "localMeasurementCount");

    // For example, a device reporting 12 against a stored count of 10 gives true and a
    // notification is built, while 12 against 12 gives none.
    return $data.getMeasurementCount() != localMeasurementCount.getCount();
  }

  private static final boolean invokePredicate(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0,"$tmp0");
    Intrinsics.checkNotNullParameter(p0,"p0");
    return (Boolean) tmp0.invoke(p0);
  }

  private static final Notification buildMeasurement(MeasurementFlow this$0, ObservedDeviceData $data, StablePulseCount it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($data, "$data");
    Intrinsics.checkNotNullParameter(it, "it");

    // Limits are fetched on every emission rather than cached, and the maximum goes before the
    // minimum in the constructor call.
    Limits limits = this$0.serviceRepository.getLimits(
      new GetReadingCountValuesRequest($data.getDeviceType(), $data.getInterfaceVersion()));

    return new PulseMeasurementStatusChangeNotification($data.getMacAddress(), $data, it,
      limits != null ? limits.getMaximum() : this$0.sentinel,
      limits != null ? limits.getMinimum() : this$0.sentinel);
  }

  private static final Notification mapMeasurement(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0,"$tmp0");
    Intrinsics.checkNotNullParameter(p0,"p0");
    return (Notification) tmp0.invoke(p0);
  }

  @Override
  public Maybe watchChanges(ObservedDeviceData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    Single countSingle = deviceRepository.createFrameReport(
      new GetLatestMeasurementCountRequest(data.getUser().getSyncedAt(), data.getMacAddress()))
      .map(count -> new LocalPulseMeasurementCount((Integer) ((kotlin.Pair) count).getFirst(), (Boolean) ((kotlin.Pair) count).getSecond()))
      .firstOrError();

    kotlin.jvm.functions.Function1 countFn = given0 -> isCountChanged(data, (StablePulseCount)given0);
    Maybe filtered = countSingle.filter(o -> invokePredicate(countFn, o));

    kotlin.jvm.functions.Function1 measurementFn = given0 -> buildMeasurement(this, data, (StablePulseCount)given0);
    Maybe measurements = filtered.map(o -> mapMeasurement(measurementFn, o));
    Intrinsics.checkNotNullExpressionValue(measurements, "map(...)");

    return measurements;
  }
}
