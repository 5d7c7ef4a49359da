/*
 * Value object for a required firmware update: it stores a MacAddress, the current and latest
 * Version and a device name, builds a three-line describe() message from them, and defines equals
 * and hashCode over all four fields.
 */
package app.measurement5;

import app.state.MacAddress;

import version.Version;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateRequiredNotification implements FirmwareUpdateNotification {

    private final MacAddress macAddress;
    private final Version current;
    private final Version latest;
    private final String deviceName;

    public FirmwareUpdateRequiredNotification(MacAddress macAddress, Version current, Version latest, String deviceName) {

        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(latest, "latest");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");

        this.macAddress = macAddress;
        this.current = current;
        this.latest = latest;
        this.deviceName = deviceName;
    }

    @Override
    public String getDeviceName() {
        return this.deviceName;
    }

    @Override
    public MacAddress getMacAddress() {
        return this.macAddress;
    }

    @Override
    public String describe() {

        // Reads through the getters rather than the fields and relies on Version.toString, giving
        // "Firmware update required for X: \nCurrent version: ... \nLatest version: ..."; the
        // period after the current version comes before the line break.
        return "Firmware update required for " + getDeviceName() + ": \nCurrent version: " + getCurrentVersion() + ". \nLatest version: " + getLatestVersion();
    }

    @Override
    public boolean equals(Object o) {

        if(this == o) return true;

        // The class is final, so the instanceof test matches only this exact type.
        if (!(o instanceof FirmwareUpdateRequiredNotification)) return false;

        FirmwareUpdateRequiredNotification other = (FirmwareUpdateRequiredNotification) o;

        if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) return false;

        if (!Intrinsics.areEqual(this.current, other.current)) return false;

        if (!Intrinsics.areEqual(this.latest, other.latest)) return false;

        return Intrinsics.areEqual(this.deviceName, other.deviceName);
    }

    @Override
    public Version getCurrentVersion() {
        return this.current;
    }

    @Override
    public int hashCode() {

        // Uses the same field order as equals with multiplier 31, so equal notifications hash
        // alike.
        return ((this.macAddress.hashCode() *
                31 +
                this.current.hashCode()) *
                31 +
                this.latest.hashCode()) *
                31 +
                this.deviceName.hashCode();
    }

    @Override
    public Version getLatestVersion() {
        return this.latest;
    }

    public String toString() {

        // toString labels the versions current and latest, which differ from the getter names.
        return ("FirmwareUpdateRequiredNotification(macAddress=" + this.macAddress + ", current=" + this.current + ", latest=" + this.latest + ", deviceName=" + this.deviceName + ")");
    }
}
