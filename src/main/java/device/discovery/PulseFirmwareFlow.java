/*
 * Watches an observed device for firmware older than the latest known release. The constructor
 * reads the latest version once from FirmwareMetadataSource, so later metadata changes are not
 * seen. watchChanges wraps that version with RxExtensionsKt.toSingleOrEmpty and hands it through u
 * to buildFlow. buildFlow wraps the device's own version the same way, tests it with
 * isUpdateAvailable through t, and maps it with D into a FirmwareUpdateRequiredNotification
 * carrying the MAC address, current version, latest version and device name.
 */
package device.discovery;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import app.features.PulseFeatures;

import app.firmware2.FirmwareMetadataSource;

import com.zennotec.gaea.model.FirmwareMetadata;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.measurement5.FirmwareUpdateRequiredNotification;

import app.measurement3.ObservedDeviceData;

import version.Version;

public final class PulseFirmwareFlow implements DeviceWatchSource {

  private final Version latestVersion;

  private final PulseFeatures pulseFeatures;

  public PulseFirmwareFlow(FirmwareMetadataSource latestFirmwareSupplier, PulseFeatures pulseFeatures) {
    Intrinsics.checkNotNullParameter(latestFirmwareSupplier, "latestFirmwareSupplier");
    Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
    this.pulseFeatures = pulseFeatures;

    FirmwareMetadata metadata = latestFirmwareSupplier.getMetadata();
    // Null metadata leaves latestVersion null, and that value is what watchChanges passes to
    // toSingleOrEmpty.
    this.latestVersion = metadata != null ? metadata.getVersion() : null;
  }

  private static final boolean shouldUpdate(PulseFirmwareFlow this$0, Version $latest, Version it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($latest, "$latest");
    Intrinsics.checkNotNullParameter(it, "it");
    // Argument order matters: the device's version is the current one and the captured value is
    // the latest.
    return this$0.isUpdateAvailable(it, $latest);
  }

  private static final boolean testPredicate(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0,"$tmp0");
    Intrinsics.checkNotNullParameter(p0,"p0");
    return (Boolean) tmp0.invoke(p0);
  }

  private static final FirmwareUpdateRequiredNotification buildResult(ObservedDeviceData $data, Version $latest, Version it) {
    Intrinsics.checkNotNullParameter($data, "$data");
    Intrinsics.checkNotNullParameter($latest, "$latest");
    Intrinsics.checkNotNullParameter(it, "it");
    return new FirmwareUpdateRequiredNotification($data.getMacAddress(), it, $latest, $data.getDeviceName());
  }

  private static final FirmwareUpdateRequiredNotification mapResult(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0,"$tmp0");
    Intrinsics.checkNotNullParameter(p0,"p0");
    return (FirmwareUpdateRequiredNotification) tmp0.invoke(p0);
  }

  private static final MaybeSource buildFlow(ObservedDeviceData $data, PulseFirmwareFlow this$0, Version latest) {
    Intrinsics.checkNotNullParameter($data, "$data");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(latest, "latest");
    Maybe b = RxExtensionsKt.toSingleOrEmpty($data.getVersion());

    // Both lambdas capture the same latest version, so the filter and the notification use one
    // value.
    kotlin.jvm.functions.Function1 shouldUpdateFn = given0 -> shouldUpdate(this$0, latest, (Version)given0);
    Maybe filtered = b.filter(o -> testPredicate(shouldUpdateFn, o));

    kotlin.jvm.functions.Function1 buildResultFn = given0 -> buildResult($data, latest, (Version)given0);
    return filtered.map(o -> mapResult(buildResultFn, o));
  }

  private static final MaybeSource mapFlow(kotlin.jvm.functions.Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0,"$tmp0");
    Intrinsics.checkNotNullParameter(p0,"p0");
    return (MaybeSource) tmp0.invoke(p0);
  }

  private final boolean isUpdateAvailable(Version currentVersion, Version latestVersion) {
    boolean isUpdateAvailable = false;
    // The deprecate flag wins over any version comparison and is cleared here, so it forces true
    // for one call only. pulseFeatures is shared by every device this instance checks, so
    // whichever device comes first consumes it.
    if (pulseFeatures.isDeprecateFirmware()) {
      // Reset deprecated firmware flag:
      pulseFeatures.setDeprecateFirmware(false);
      isUpdateAvailable = true;
    } else {
      // Compares major, then minor, then patch: current 2.1.0 against latest 2.1.0 gives
      // false, and current 2.0.9 against latest 2.1.0 fails the minor test (0 < 1) and gives true.
      if (currentVersion.getMajor() > latestVersion.getMajor() ||
        (currentVersion.getMajor() >= latestVersion.getMajor() &&
          (currentVersion.getMinor() > latestVersion.getMinor() ||
            (currentVersion.getMinor() >= latestVersion.getMinor() &&
              currentVersion.getPatch() >= latestVersion.getPatch())))) {
        isUpdateAvailable = false;
      } else {
        isUpdateAvailable = true;
      }
    }
    return isUpdateAvailable;
  }

  /**
   * Checks the device's firmware version against the latest firmware version.
   * @param data data of the watched device
   */
  @Override
  public Maybe watchChanges(ObservedDeviceData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    Maybe b = RxExtensionsKt.toSingleOrEmpty(latestVersion);

    kotlin.jvm.functions.Function1 latestFn = given0 -> buildFlow(data, this, (Version)given0);
    Maybe flow = b.flatMap(o -> mapFlow(latestFn, o));
    Intrinsics.checkNotNullExpressionValue(flow, "flatMap(...)");

    return flow;
  }
}
