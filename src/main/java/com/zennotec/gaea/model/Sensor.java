/*
 * Parcelable record of one sensor on a device: its id, device id, type and current minimum and
 * maximum. writeToParcel and the private Parcel constructor must keep the same field order and
 * kinds (long, long, int, double, double). CREATOR uses that constructor to rebuild instances. The
 * createDefault factories take the minimum and maximum from SensorRangeProvider's table and use -1
 * for both ids.
 */
package com.zennotec.gaea.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Sensor implements Parcelable {

    /**
     * Android rebuilds Sensor objects from a Parcel through this field; newArray only allocates an
     * empty array.
     */
    public static final Creator<Sensor> CREATOR = new Creator<Sensor>() {
        @Override
        public Sensor createFromParcel(Parcel in) {
            return new Sensor(in);
        }

        @Override
        public Sensor[] newArray(int size) {
            return new Sensor[size];
        }
    };
    private long _id;
    private long _deviceId;
    private SensorType _sensorType;
    private double _currentMinimum;
    private double _currentMaximum;

    /**
     * One provider shared by all default-sensor factories. The field name obscures the class name,
     * so SensorRangeProvider.getRange inside this class calls this instance.
     */
    private static SensorRangeProvider SensorRangeProvider = new SensorRangeProvider();

    public Sensor(long id, long deviceId, SensorType sensorType, double currentMinimum, double currentMaximum) {
        _id = id;
        _deviceId = deviceId;
        _sensorType = sensorType;
        _currentMinimum = currentMinimum;
        _currentMaximum = currentMaximum;
    }

    private Sensor(Parcel in) {
        _id = in.readLong();
        _deviceId = in.readLong();
        // Reads back the int that writeToParcel wrote with getValue.
        _sensorType = SensorType.fromValue(in.readInt());
        _currentMinimum = in.readDouble();
        _currentMaximum = in.readDouble();
    }

    static Sensor createDefaultConductivity() {
        return createDefaultSensor(SensorType.CONDUCTIVITY);
    }

    static Sensor createDefaultMoisture() {
        return createDefaultSensor(SensorType.MOISTURE);
    }

    /**
     * For TEMPERATURE the table gives 0.0 and 0.0, so the default sensor has equal minimum and
     * maximum. A type absent from the table makes sensorRange null here.
     */
    private static Sensor createDefaultSensor(SensorType sensorType) {
        SensorRange sensorRange = SensorRangeProvider.getRange(sensorType);
        return new Sensor(-1, -1, sensorType, sensorRange.getMin(), sensorRange.getMax());
    }

    static Sensor createDefaultTemperature() {
        return createDefaultSensor(SensorType.TEMPERATURE);
    }

    /**
     * Returns 0 because a Sensor writes only primitives and holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getCurrentMaximum() {
        return _currentMaximum;
    }

    public double getCurrentMinimum() {
        return _currentMinimum;
    }

    public long getDeviceId() {
        return _deviceId;
    }

    public long getId() {
        return _id;
    }

    public SensorType getSensorType() {
        return _sensorType;
    }

    public void setCurrentMaximum(double currentMaximum) {
        _currentMaximum = currentMaximum;
    }

    public void setCurrentMinimum(double currentMinimum) {
        _currentMinimum = currentMinimum;
    }

    public void setDeviceId(long deviceId) {
        _deviceId = deviceId;
    }

    public void setId(long id) {
        _id = id;
    }
    /**
     * The write order must match the reads in Sensor(Parcel); swapping any two writes would
     * misread every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(_deviceId);
        dest.writeInt(_sensorType.getValue());
        dest.writeDouble(_currentMinimum);
        dest.writeDouble(_currentMaximum);
    }
}
