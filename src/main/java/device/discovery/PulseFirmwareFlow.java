/*
 * Watches an observed device for firmware older than the latest known release. The constructor
 * reads the latest version once from FirmwareMetadataSource, so later metadata changes are not
 * seen. watchChanges wraps that version with RxExtensionsKt.toSingleOrEmpty and hands it through u
 * to buildFlow. buildFlow wraps the device's own version the same way, tests it with
 * isUpdateAvailable through t, and maps it with D into a FirmwareUpdateRequiredNotification
 * carrying the MAC address, current version, latest version and device name.
 */
package device.discovery;

import F7.k_2;
import F7.m_2;

import app.features.PulseFeatures;

import app.firmware2.FirmwareMetadataSource;

import com.zennotec.gaea.model.FirmwareMetadata;

import app.extensions.RxExtensionsKt;

import u8.l_2;

import app.measurement5.FirmwareUpdateRequiredNotification;

import app.measurement3.ObservedDeviceData;

import version.Version;

public final class PulseFirmwareFlow implements DeviceWatchSource {

  private final Version latestVersion;

  private final PulseFeatures pulseFeatures;

  public PulseFirmwareFlow(FirmwareMetadataSource latestFirmwareSupplier, PulseFeatures pulseFeatures) {
    l_2.f(latestFirmwareSupplier, "latestFirmwareSupplier");
    l_2.f(pulseFeatures, "pulseFeatures");
    this.pulseFeatures = pulseFeatures;

    FirmwareMetadata metadata = latestFirmwareSupplier.getMetadata();
    // Null metadata leaves latestVersion null, and that value is what watchChanges passes to
    // toSingleOrEmpty.
    this.latestVersion = metadata != null ? metadata.getVersion() : null;
  }

  private static final boolean shouldUpdate(PulseFirmwareFlow this$0, Version $latest, Version it) {
    l_2.f(this$0, "this$0");
    l_2.f($latest, "$latest");
    l_2.f(it, "it");
    // Argument order matters: the device's version is the current one and the captured value is
    // the latest.
    return this$0.isUpdateAvailable(it, $latest);
  }

  private static final boolean testPredicate(t8.l_2 tmp0, Object p0) {
    l_2.f(tmp0,"$tmp0");
    l_2.f(p0,"p0");
    return (Boolean) tmp0.invoke(p0);
  }

  private static final FirmwareUpdateRequiredNotification buildResult(ObservedDeviceData $data, Version $latest, Version it) {
    l_2.f($data, "$data");
    l_2.f($latest, "$latest");
    l_2.f(it, "it");
    return new FirmwareUpdateRequiredNotification($data.getMacAddress(), it, $latest, $data.getDeviceName());
  }

  private static final FirmwareUpdateRequiredNotification mapResult(t8.l_2 tmp0, Object p0) {
    l_2.f(tmp0,"$tmp0");
    l_2.f(p0,"p0");
    return (FirmwareUpdateRequiredNotification) tmp0.invoke(p0);
  }

  private static final m_2 buildFlow(ObservedDeviceData $data, PulseFirmwareFlow this$0, Version latest) {
    l_2.f($data, "$data");
    l_2.f(this$0, "this$0");
    l_2.f(latest, "latest");
    k_2 b = RxExtensionsKt.toSingleOrEmpty($data.getVersion());

    // Both lambdas capture the same latest version, so the filter and the notification use one
    // value.
    t8.l_2 shouldUpdateFn = given0 -> shouldUpdate(this$0, latest, (Version)given0);
    k_2 filtered = b.t(o -> testPredicate(shouldUpdateFn, o));

    t8.l_2 buildResultFn = given0 -> buildResult($data, latest, (Version)given0);
    return filtered.D(o -> mapResult(buildResultFn, o));
  }

  private static final m_2 mapFlow(t8.l_2 tmp0, Object p0) {
    l_2.f(tmp0,"$tmp0");
    l_2.f(p0,"p0");
    return (m_2) tmp0.invoke(p0);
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
      // Compares major, minor and patch separately: current 2.1.0 against latest 2.1.0 gives
      // false, and current 2.0.9 against latest 2.1.0 fails the minor test (0 < 1) and gives true.
      if (currentVersion.getMajor() >= latestVersion.getMajor() &&
        currentVersion.getMinor() >= latestVersion.getMinor() &&
        currentVersion.getPatch() >= latestVersion.getPatch()) {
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
  public k_2 watchChanges(ObservedDeviceData data) {
    l_2.f(data, "data");
    k_2 b = RxExtensionsKt.toSingleOrEmpty(latestVersion);

    t8.l_2 latestFn = given0 -> buildFlow(data, this, (Version)given0);
    k_2 flow = b.u(o -> mapFlow(latestFn, o));
    l_2.e(flow, "flatMap(...)");

    return flow;
  }
}
