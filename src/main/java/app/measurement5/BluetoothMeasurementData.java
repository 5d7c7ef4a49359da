/*
 * Holds one measurement record as four component views plus Bluetooth-side fields: model id,
 * MacAddress, two creation counts, separate mc and ec statuses, and tags. Every getter from
 * MeasurementInfo, RawADCValues, LoadedRawADCValues and CalculatedValues forwards to the matching
 * component, so those values are whatever the components hold; the remaining getters return fields
 * directly. All fields are final and set once by the constructor, and equals, hashCode and
 * toString cover all eleven of them.
 */
package app.measurement5;

import app.state.MacAddress;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import java.util.List;

import pulse.model2.CalculatedValues;
import pulse.model2.LoadedRawADCValues;
import pulse.model2.MeasurementInfo;
import pulse.model2.RawADCValues;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the four component interfaces both directly and through BluetoothMeasurement, so an
 * instance can be passed wherever any single view is expected.
 */
public final class BluetoothMeasurementData implements BluetoothMeasurement, MeasurementInfo, RawADCValues,
    LoadedRawADCValues, CalculatedValues {

    private final String modelId;
    private final MeasurementInfo measurementInfo;
    private final RawADCValues rawADCValues;
    private final LoadedRawADCValues loadedRawADCValues;
    private final CalculatedValues calculatedValues;
    private final MacAddress macAddress;
    /**
     * createdAtCount and createdAtDeviceCount are independent longs; neither is derived from the
     * other or from measurementInfo.
     */
    private final long createdAtCount;
    private final long createdAtDeviceCount;
    private final MeasurementStatus mcStatus;
    private final MeasurementStatus ecStatus;
    /**
     * Raw List with no element type; stored as given and returned by getTags without wrapping.
     */
    private final List tags;

    public BluetoothMeasurementData(
            String modelId,
            MeasurementInfo measurementInfo,
            RawADCValues rawADCValues,
            LoadedRawADCValues loadedRawADCValues,
            CalculatedValues calculatedValues,
            MacAddress macAddress,
            long createdAtCount,
            long createdAtDeviceCount,
            MeasurementStatus mcStatus,
            MeasurementStatus ecStatus,
            List tags) {

        // Each reference argument goes through l_2.f with its parameter name before any field is
        // assigned; the two long counts are primitives and are not passed to it.
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(measurementInfo, "measurementInfo");
        Intrinsics.checkNotNullParameter(rawADCValues, "rawADCValues");
        Intrinsics.checkNotNullParameter(loadedRawADCValues, "loadedRawADCValues");
        Intrinsics.checkNotNullParameter(calculatedValues, "calculatedValues");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(mcStatus, "mcStatus");
        Intrinsics.checkNotNullParameter(ecStatus, "ecStatus");
        Intrinsics.checkNotNullParameter(tags, "tags");

        this.modelId = modelId;
        this.measurementInfo = measurementInfo;
        this.rawADCValues = rawADCValues;
        this.loadedRawADCValues = loadedRawADCValues;
        this.calculatedValues = calculatedValues;
        this.macAddress = macAddress;
        this.createdAtCount = createdAtCount;
        this.createdAtDeviceCount = createdAtDeviceCount;
        this.mcStatus = mcStatus;
        this.ecStatus = ecStatus;
        this.tags = tags;
    }

    @Override
    public double getMcMin() {
        // Mc and Ec bounds, MC, pore EC, temperature and battery percentage all come from
        // calculatedValues.
        return calculatedValues.getMcMin();
    }

    @Override
    public double getEcMax() {
        return calculatedValues.getEcMax();
    }

    /**
     * Loaded TX and RX readings at each level come from loadedRawADCValues, kept apart from the
     * unloaded readings in rawADCValues.
     */
    @Override
    public int getLoadedTXHigh() {
        return loadedRawADCValues.getLoadedTXHigh();
    }

    @Override
    public double getEcMin() {
        return calculatedValues.getEcMin();
    }

    @Override
    public MeasurementStatus getMcStatus() {
        // mcStatus and ecStatus are stored on this object rather than read from any component.
        return this.mcStatus;
    }

    @Override
    public int getVolts() {
        // Volts, thermistor and the unloaded TX and RX readings all come from rawADCValues.
        return rawADCValues.getVolts();
    }

    @Override
    public List getTags() {
        return this.tags;
    }

    @Override
    public long getTimestamp() {
        // Timestamp, stability, last sync and record id come from measurementInfo.
        return measurementInfo.getTimestamp();
    }

    @Override
    public boolean isStable() {
        return measurementInfo.isStable();
    }

    @Override
    public double getMC() {
        return calculatedValues.getMC();
    }

    @Override
    public double getTemperatureInCelsius() {
        return calculatedValues.getTemperatureInCelsius();
    }

    @Override
    public double getPoreEC() {
        return calculatedValues.getPoreEC();
    }

    @Override
    public boolean equals(Object o) {

        if(this == o) return true;

        if (!(o instanceof BluetoothMeasurementData)) return false;

        BluetoothMeasurementData other = (BluetoothMeasurementData) o;

        // Fields are checked in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.modelId, other.modelId)) return false;

        if (!Intrinsics.areEqual(this.measurementInfo, other.measurementInfo)) return false;

        if (!Intrinsics.areEqual(this.rawADCValues, other.rawADCValues)) return false;

        if (!Intrinsics.areEqual(this.loadedRawADCValues, other.loadedRawADCValues)) return false;

        if (!Intrinsics.areEqual(this.calculatedValues, other.calculatedValues)) return false;

        if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) return false;

        if (this.createdAtCount != other.createdAtCount) return false;

        if (this.createdAtDeviceCount != other.createdAtDeviceCount) return false;

        // Statuses are compared by reference with !=, not through equals.
        if (this.mcStatus != other.mcStatus) return false;

        if (this.ecStatus != other.ecStatus) return false;

        return Intrinsics.areEqual(this.tags, other.tags);
    }

    @Override
    public double getMcMax() {
        return calculatedValues.getMcMax();
    }

    @Override
    public String getModelId() {
        return this.modelId;
    }

    @Override
    public long getCreatedAtDeviceCount() {
        return this.createdAtDeviceCount;
    }

    @Override
    public int getLoadedRXHigh() {
        return loadedRawADCValues.getLoadedRXHigh();
    }

    @Override
    public int getTXHigh() {
        return rawADCValues.getTXHigh();
    }

    @Override
    public MeasurementStatus getEcStatus() {
        return this.ecStatus;
    }

    @Override
    public int getThermistor() {
        return rawADCValues.getThermistor();
    }

    @Override
    public int getRXMedium() {
        return rawADCValues.getRXMedium();
    }

    @Override
    public long getLastSync() {
        return measurementInfo.getLastSync();
    }

    @Override
    public int getLoadedTXMedium() {
        return loadedRawADCValues.getLoadedTXMedium();
    }

    @Override
    public int getRXLow() {
        return rawADCValues.getRXLow();
    }

    @Override
    public int getLoadedTXLow() {
        return loadedRawADCValues.getLoadedTXLow();
    }

    @Override
    public int getLoadedRXMedium() {
        return loadedRawADCValues.getLoadedRXMedium();
    }

    @Override
    public int getLoadedRXLow() {
        return loadedRawADCValues.getLoadedRXLow();
    }

    public String toString() {
        // Components print through their own toString, so the output nests their text.
        return (
             "BluetoothMeasurementData(modelId=" +
             this.modelId +
             ", measurementInfo=" +
             this.measurementInfo +
             ", rawADCValues=" +
             this.rawADCValues +
             ", loadedRawADCValues=" +
             this.loadedRawADCValues +
             ", calculatedValues=" +
             this.calculatedValues +
             ", macAddress=" +
             this.macAddress +
             ", createdAtCount=" +
             this.createdAtCount +
             ", createdAtDeviceCount=" +
             this.createdAtDeviceCount +
             ", mcStatus=" +
             this.mcStatus +
             ", ecStatus=" +
             this.ecStatus +
             ", tags=" +
             this.tags +
             ")");
    }

    @Override
    public long getCreatedAtCount() {
        return this.createdAtCount;
    }

    @Override
    public int getTXLow() {
        return rawADCValues.getTXLow();
    }

    @Override
    public short getBatteryPercentage() {
        return calculatedValues.getBatteryPercentage();
    }

    @Override
    public int getRecordId() {
        // The int record id comes from measurementInfo and is separate from the two long creation
        // counts held on this object.
        return measurementInfo.getRecordId();
    }

    @Override
    public int getRXHigh() {
        return rawADCValues.getRXHigh();
    }

    @Override
    public int getTXMedium() {
        return rawADCValues.getTXMedium();
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as equals, in the same order, with multiplier 31, so equal
        // instances hash alike; int overflow simply wraps. hashCode is called directly on each
        // reference field.
        return (((((((((
                this.modelId.hashCode() * 31 +
                this.measurementInfo.hashCode()) *
                31 +
                this.rawADCValues.hashCode()) *
                31 +
                this.loadedRawADCValues.hashCode()) *
                31 +
                this.calculatedValues.hashCode()) *
                31 +
                this.macAddress.hashCode()) *
                31 +
                Long.hashCode(this.createdAtCount)) *
                31 +
                Long.hashCode(this.createdAtDeviceCount)) *
                31 +
                this.mcStatus.hashCode()) *
                31 +
                this.ecStatus.hashCode()) *
                31 +
                this.tags.hashCode();
    }
}
