/*
 * Parcelable copy of a Device that holds an address, a type and a name, so a device can be passed
 * through Android parcels and bundles. writeToParcel writes the address, the type's enum name and
 * the name, and Creator reads them back in that same order into the three-argument constructor;
 * changing one order without the other mixes up the fields. deviceId is not written and is rebuilt
 * from the address on construction.
 */
package com.zennotec.gaea.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.Device;
import app.state.MacAddress;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableDevice implements Device, Parcelable {
    private final String address;
    private final String deviceId;
    private final DeviceType deviceType;
    private final String deviceName;
    public static final Parcelable.Creator<ParcelableDevice> CREATOR = new Creator();

    @Override
    public MacAddress getMacAddress() {
        // Builds a new MacAddress from the stored string on each call.
        return new MacAddress(this.address);
    }

    @Override
    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    @Override
    public String getName() {
        return this.deviceName;
    }

    public ParcelableDevice(Device device) {
        // Copies any Device by its MAC string, type and name; null values are rejected by the next
        // constructor's checks.
        this(device.getMacAddress().getValue(), device.getDeviceType(), device.getName());
    }

    public ParcelableDevice(String address, DeviceType deviceType, String name) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.address = address;
        this.deviceType = deviceType;
        this.deviceName = name;
        // Derived from the address through MacAddress.getValue rather than stored in the parcel.
        this.deviceId = this.getMacAddress().getValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.address);
        dest.writeString(this.deviceType.name());
        dest.writeString(this.deviceName);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ParcelableDevice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // DeviceType.valueOf throws if the stored name matches no constant of the reading
            // side's DeviceType.
            return new ParcelableDevice(parcel.readString(), DeviceType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final ParcelableDevice[] newArray(int size) {
            return new ParcelableDevice[size];
        }
    }
}
