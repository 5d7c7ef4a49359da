/*
 * Holds one device's stored identity and its live connection details, and carries them across
 * Parcel boundaries. Every constructor ends in the five-argument one, which starts the device
 * DISCONNECTED with default conductivity, moisture and temperature sensors. The shorter
 * constructors mark the device as new by giving it id and entity id -1. setSensors keeps the
 * sensors in SensorSorter order, and getSensors hands out that live list. writeToParcel and the
 * private Parcel constructor share one field order and must change together.
 */
package com.zennotec.gaea.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class GaeaDevice implements Parcelable {
    private long _id;
    private String _name;
    private final String _address;
    private String _firmwareVersion;
    private int _batteryLevel;
    private int _signalStrength;
    private DeviceConnectionState _connectionState;
    private VersionCheckResult _versionCheckResult;
    private long _entityId;
    private ArrayList<Sensor> _sensors;
    private UUID _currentModelId;

    public GaeaDevice(long id, long entityId, String name, String address, UUID currentModelId) {
        _id = id;
        _entityId = entityId;
        _name = name;
        _address = address;
        _currentModelId = currentModelId;
        _connectionState = DeviceConnectionState.DISCONNECTED;

        createSensors();
    }

    public GaeaDevice(String name, String address, UUID currentModelId) {
        this(name, address, currentModelId, 0);
    }

    public GaeaDevice(String name, String address, UUID currentModelId, int signalStrength) {
        this(-1L, -1L, name, address, currentModelId);

        // Signal strength stays 0 when the three-argument constructor is used.
        _signalStrength = signalStrength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private void createSensors() {
        ArrayList<Sensor> sensors = new ArrayList<>();

        sensors.add(Sensor.createDefaultConductivity());
        sensors.add(Sensor.createDefaultMoisture());
        sensors.add(Sensor.createDefaultTemperature());

        setSensors(sensors);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(_id);
        parcel.writeString(_name);
        parcel.writeString(_address);
        parcel.writeParcelable(new ParcelUuid(_currentModelId), 0);
        parcel.writeInt(_signalStrength);
        parcel.writeTypedList(_sensors);
        parcel.writeLong(_entityId);
        parcel.writeInt(_batteryLevel);
        parcel.writeString(_firmwareVersion);
        // writeValue accepts null, so a device that has no connection state or version check
        // result yet comes back with null.
        parcel.writeValue(_connectionState);
        parcel.writeValue(_versionCheckResult);
    }

    public static final Creator<GaeaDevice> CREATOR
            = new Creator<GaeaDevice>() {
        public GaeaDevice createFromParcel(Parcel in) {
            return new GaeaDevice(in);
        }

        public GaeaDevice[] newArray(int size) {
            return new GaeaDevice[size];
        }
    };

    private GaeaDevice(Parcel parcel) {
        _id = parcel.readLong();
        _name = parcel.readString();
        _address = parcel.readString();
        _currentModelId = ((ParcelUuid) parcel.readParcelable(ClassLoader.getSystemClassLoader())).getUuid();
        _signalStrength = parcel.readInt();
        // Sensors come back in the order they were written, and setSensors' sort is not applied
        // again.
        _sensors = parcel.createTypedArrayList(Sensor.CREATOR);
        _entityId = parcel.readLong();
        _batteryLevel = parcel.readInt();
        _firmwareVersion = parcel.readString();
        _connectionState = (DeviceConnectionState) parcel.readValue(GaeaDevice.class.getClassLoader());
        _versionCheckResult = (VersionCheckResult) parcel.readValue(GaeaDevice.class.getClassLoader());
    }

    public String getAddress() {
        return _address;
    }

    public int getBatteryLevel() {
        return _batteryLevel;
    }

    public DeviceConnectionState getConnectionState() {
        return _connectionState;
    }

    public UUID getCurrentModelId() {
        return _currentModelId;
    }

    public long getEntityId() {
        return _entityId;
    }

    public String getFirmwareVersion() {
        return _firmwareVersion;
    }

    public long getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public Sensor getSensor(SensorType sensorType) {
        for (Sensor sensor : _sensors) {
            if (sensor.getSensorType() == sensorType) {
                return sensor;
            }
        }

        return null;
    }

    public List<Sensor> getSensors() {
        return _sensors;
    }

    public int getSignalStrength() {
        return _signalStrength;
    }

    public VersionCheckResult getVersionCheckResult() {
        return _versionCheckResult;
    }

    /**
     * Only a finished sync counts as connected, so CONNECTED and SYNCHRONISING still return false.
     */
    public boolean isConnected() {
        return _connectionState == DeviceConnectionState.SYNC_SUCCESS;
    }

    public boolean isEqualAddress(GaeaDevice other) {
        return other != null && isEqualAddress(other._address);
    }

    public boolean isEqualAddress(String otherAddress) {
        // The address match ignores case, and a null address on either side never matches.
        return otherAddress != null && otherAddress.equalsIgnoreCase(_address);
    }

    /**
     * -1 is the id that the shorter constructors assign before a stored id is set.
     */
    public boolean isNew() {
        return _id == -1L;
    }

    public void setBatteryLevel(int batteryLevel) {
        _batteryLevel = batteryLevel;
    }

    public void setConnectionState(DeviceConnectionState state, VersionCheckResult result) {
        _connectionState = state;
        _versionCheckResult = result;
    }

    public void setCurrentModelId(UUID currentModelId) {
        _currentModelId = currentModelId;
    }

    public void setEntityId(long entityId) {
        _entityId = entityId;
    }

    public void setFirmwareVersion(String version) {
        _firmwareVersion = version;
    }

    public void setId(long id) {
        _id = id;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setSensors(List<Sensor> sensors)
    {
        // Copies the list before sorting, so the caller's list keeps its order and later edits to
        // it do not reach the device.
        _sensors = new ArrayList<>(sensors);

        Collections.sort(_sensors, SensorSorter.getComparator());
    }

    public void setSignalStrength(int signalStrength) {
        _signalStrength = signalStrength;
    }
}
