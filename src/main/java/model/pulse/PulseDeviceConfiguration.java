/*
 * Immutable value object implementing DeviceConfiguration. The constructor enforces non-null
 * values for every field except modelId, and equals, hashCode and toString follow that same
 * nullability so instances work as map keys and compare by content.
 */
package model.pulse;

import java.util.UUID;

import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class PulseDeviceConfiguration implements DeviceConfiguration {
  private final MacAddress macAddress;
  private final String mediaName;
  private final Long modelId;
  private final UUID globalId;
  private final String deviceName;
  private final Range nutrientRange;
  private final Range moistureRange;


  public PulseDeviceConfiguration(MacAddress macAddress, String mediaName, Long modelId,
      UUID globalId, String deviceName, Range nutrientRange, Range moistureRange) {
    // modelId is deliberately absent from these checks; it is the one field allowed to be null. A
    // null elsewhere throws before any field is assigned.
    Intrinsics.checkNotNullParameter(macAddress, "macAddress");
    Intrinsics.checkNotNullParameter(mediaName, "mediaName");
    Intrinsics.checkNotNullParameter(globalId, "globalId");
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(nutrientRange, "nutrientRange");
    Intrinsics.checkNotNullParameter(moistureRange, "moistureRange");
    this.macAddress = macAddress;
    this.mediaName = mediaName;
    this.modelId = modelId;
    this.globalId = globalId;
    this.deviceName = deviceName;
    this.nutrientRange = nutrientRange;
    this.moistureRange = moistureRange;
  }

  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @Override
  public MacAddress getMacAddress() {
    return macAddress;
  }

  @Override
  public Range getMoistureRange() {
    return moistureRange;
  }

  @Override
  public UUID getGlobalId() {
    return globalId;
  }

  @Override
  public Range getNutrientRange() {
    return nutrientRange;
  }

  /**
   * Equality requires the other object to be exactly this class's type and compares all seven
   * fields in turn.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PulseDeviceConfiguration)) return false;

    PulseDeviceConfiguration that = (PulseDeviceConfiguration) o;

    // areEqual treats two nulls as equal, which matters only for modelId given the constructor
    // checks.
    if (!Intrinsics.areEqual(macAddress, that.macAddress)) return false;
    if (!Intrinsics.areEqual(mediaName, that.mediaName)) return false;
    if (!Intrinsics.areEqual(modelId, that.modelId)) return false;
    if (!Intrinsics.areEqual(globalId, that.globalId)) return false;
    if (!Intrinsics.areEqual(deviceName, that.deviceName)) return false;
    if (!Intrinsics.areEqual(nutrientRange, that.nutrientRange)) return false;
    if (!Intrinsics.areEqual(moistureRange, that.moistureRange)) return false;

    return true;
  }

  @Override
  public String getMediaName() {
    return mediaName;
  }

  @Override
  public Long getModelId() {
    return modelId;
  }

  @Override
  public int hashCode() {
    // Fields other than modelId are dereferenced directly, relying on the constructor's null
    // checks; a null modelId contributes 0.
    int result = macAddress.hashCode();
    result = 31 * result + mediaName.hashCode();
    result = 31 * result + (modelId != null ? modelId.hashCode() : 0);
    result = 31 * result + globalId.hashCode();
    result = 31 * result + deviceName.hashCode();
    result = 31 * result + nutrientRange.hashCode();
    result = 31 * result + moistureRange.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The output lists every field in constructor order and is the same for any two equal
    // instances.
    return "PulseDeviceConfiguration(" +
      "macAddress=" + macAddress +
      ", mediaName=" + mediaName +
      ", modelId=" + modelId +
      ", globalId=" + globalId +
      ", deviceName=" + deviceName +
      ", nutrientRange=" + nutrientRange +
      ", moistureRange=" + moistureRange +
      ")";
  }
}
