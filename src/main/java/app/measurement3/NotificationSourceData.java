/*
 * Immutable value combining a device's advertisement data with the details observed for it:
 * interface version, type, MAC address, version, user and name. The advertisement getters forward
 * to the wrapped advertisement object, while the other getters return stored fields. equals,
 * hashCode and toString cover all seven fields.
 */
package app.measurement3;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import advertisement.AdvertisementData;

import app.onboarding.User;

import app.state.MacAddress;

import version.Version;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSourceData implements AdvertisementData, ObservedDeviceData {
    private final AdvertisementData advertisementData;
    private final String            interfaceVersion;
    private final DeviceType        deviceType;
    private final MacAddress        macAddress;
    /**
     * The only field allowed to be null, because the constructor does not check it.
     */
    private final Version           version;
    private final User              user;
    private final String            deviceName;

    /**
     * Every argument except version is checked by Kotlin's parameter check, which throws before
     * any field is assigned.
     */
    public NotificationSourceData(AdvertisementData advertisementData, String interfaceVersion, DeviceType deviceType, MacAddress macAddress, Version version, User user, String deviceName) {
        Intrinsics.checkNotNullParameter(advertisementData, "advertisementData");
        Intrinsics.checkNotNullParameter(interfaceVersion, "interfaceVersion");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.advertisementData = advertisementData;
        this.interfaceVersion = interfaceVersion;
        this.deviceType = deviceType;
        this.macAddress = macAddress;
        this.version = version;
        this.user = user;
        this.deviceName = deviceName;
    }

    /**
     * Payload, signal, flag, count and battery values are read from the wrapped advertisement
     * object on each call, not stored here.
     */
    public int getPayloadType() {
        return this.advertisementData.getPayloadType();
    }

    public int getRssi() {
        return this.advertisementData.getRssi();
    }

    public int getFlags() {
        return this.advertisementData.getFlags();
    }

    public String getInterfaceVersion() {
        return this.interfaceVersion;
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public MacAddress getMacAddress() {
        return this.macAddress;
    }

    public Version getVersion() {
        return this.version;
    }

    public User getUser() {
        return this.user;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getPayloadLength() {
        return this.advertisementData.getPayloadLength();
    }

    /**
     * Returns the wrapped object's boxed Integer unchanged, so a null from it passes through.
     */
    public Integer getMinorVersion() {
        return this.advertisementData.getMinorVersion();
    }

    public int getPatch() {
        return this.advertisementData.getPatch();
    }

    public int getMeasurementCount() {
        return this.advertisementData.getMeasurementCount();
    }

    public int getConfigurationCount() {
        return this.advertisementData.getConfigurationCount();
    }

    public int getBatteryLevel() {
        return this.advertisementData.getBatteryLevel();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationSourceData)) return false;

        NotificationSourceData that = (NotificationSourceData) other;

        if (!Intrinsics.areEqual(this.advertisementData, that.advertisementData)) return false;
        if (!Intrinsics.areEqual(this.interfaceVersion, that.interfaceVersion)) return false;
        // Device type is compared with !=, by identity rather than equals.
        if (this.deviceType != that.deviceType) return false;
        if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (!Intrinsics.areEqual(this.user, that.user)) return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. A null version contributes 0,
        // which keeps hashCode consistent with the null-tolerant equals.
        int result = advertisementData.hashCode();
        result = (result * 31) + interfaceVersion.hashCode();
        result = (result * 31) + deviceType.hashCode();
        result = (result * 31) + macAddress.hashCode();
        result = (result * 31) + (version == null ? 0 : version.hashCode());
        result = (result * 31) + user.hashCode();
        result = (result * 31) + deviceName.hashCode();
        return result;
    }

    /**
     * Lists all seven fields. The advertisement data and user appear through their own toString.
     */
    public String toString() {
        return "NotificationSourceData(advertisementData=" + advertisementData + ", interfaceVersion=" + interfaceVersion + ", deviceType=" + deviceType + ", macAddress=" + macAddress + ", version=" + version + ", user=" + user + ", deviceName=" + deviceName + ")";
    }
}
