/*
 * Carries a device configuration (name, model UUID, conductivity range and moisture range) with
 * value equality and Parcel support. equals compares all six fields and treats two null names or
 * two null model ids as equal, and hashCode hashes the same fields so that equal objects hash
 * alike. writeToParcel and the private Parcel constructor must keep the same field order, because
 * the reader relies on position alone.
 */
package com.zennotec.gaea.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public class DeviceConfigurationData implements Parcelable {

    public String name;
    public UUID modelGlobalId;
    public double minConductivity;
    public double maxConductivity;
    public double minMoisture;
    public double maxMoisture;

    public DeviceConfigurationData() {
    }

    private boolean isEqualModel(UUID modelGlobalId) {
        boolean equal = true;

        // Null-safe comparison: both null counts as equal, and only one null counts as different.
        if (this.modelGlobalId == null) {
            equal = modelGlobalId == null;
        } else {
            equal = modelGlobalId != null && this.modelGlobalId.equals(modelGlobalId);
        }

        return equal;
    }

    private boolean isSameName(String name) {
        boolean equal = true;

        if (this.name == null) {
            equal = name == null;
        } else {
            equal = name != null && this.name.equals(name);
        }

        return equal;
    }

    /**
     * Overwrites every field with the values in data, so data must not be null.
     */
    public void clone(DeviceConfigurationData data) {
        this.name = data.name;
        this.modelGlobalId = data.modelGlobalId;
        this.minConductivity = data.minConductivity;
        this.maxConductivity = data.maxConductivity;
        this.minMoisture = data.minMoisture;
        this.maxMoisture = data.maxMoisture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DeviceConfigurationData)) {
            return false;
        }

        final DeviceConfigurationData other = (DeviceConfigurationData) object;

        // Doubles are compared with ==, so 0.0 equals -0.0, and a configuration holding a NaN
        // bound does not equal even itself.
        return isSameName(other.name)
                && isEqualModel(other.modelGlobalId)
                && minConductivity == other.minConductivity
                && maxConductivity == other.maxConductivity
                && minMoisture == other.minMoisture
                && maxMoisture == other.maxMoisture;
    }

    @Override
    public int hashCode() {
        // Adding 0.0 maps -0.0 to 0.0, matching the == comparison in equals.
        return Arrays.hashCode(new Object[]{name, modelGlobalId,
                minConductivity + 0.0, maxConductivity + 0.0,
                minMoisture + 0.0, maxMoisture + 0.0});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        // A null model id is written as a null parcelable, and the reader maps that back to null.
        parcel.writeParcelable(modelGlobalId == null ? null : new ParcelUuid(modelGlobalId), 0);
        parcel.writeDouble(minConductivity);
        parcel.writeDouble(maxConductivity);
        parcel.writeDouble(minMoisture);
        parcel.writeDouble(maxMoisture);
    }

    public static final Parcelable.Creator<DeviceConfigurationData> CREATOR
            = new Parcelable.Creator<DeviceConfigurationData>() {

        public DeviceConfigurationData createFromParcel(Parcel in) {
            return new DeviceConfigurationData(in);
        }

        public DeviceConfigurationData[] newArray(int size) {
            return new DeviceConfigurationData[size];
        }
    };

    private DeviceConfigurationData(Parcel parcel) {
        name = parcel.readString();
        // The system class loader is used here to resolve ParcelUuid.
        ParcelUuid modelUuid = parcel.readParcelable(ClassLoader.getSystemClassLoader());
        modelGlobalId = modelUuid == null ? null : modelUuid.getUuid();
        minConductivity = parcel.readDouble();
        maxConductivity = parcel.readDouble();
        minMoisture = parcel.readDouble();
        maxMoisture = parcel.readDouble();
    }
}
