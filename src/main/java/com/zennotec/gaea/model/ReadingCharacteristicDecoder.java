/*
 * Decodes sensor readings from byte arrays, either as four characteristics that arrive one at a
 * time or as one 49-byte bulk block. Each part decoder stores its parsed part in a field.
 * generateReading builds a DeviceReading only once the timestamp, data1, data2 and temperature
 * parts are all present, then clears every field, so the object keeps state between decode calls.
 * decode passes on a reading only from its data2 branch. decodeBulkReading parses the parts in a
 * fixed order and then copies the conductivity and moisture ranges into the reading.
 */
package com.zennotec.gaea.model;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public class ReadingCharacteristicDecoder extends BaseCharacteristicDecoder implements ICharacteristicDecoder {

    /**
     * 49 bytes = 4 timestamp + 12 data1 + 20 data2 + 5 temperature + 8 range data.
     */
    public static int BULK_READING_SIZE = 49;

    /**
     * Parts collected so far; each stays null until its characteristic is decoded, and clearData
     * resets all four.
     */
    private ConductivityAndMoistureData1 _data1;
    private ConductivityAndMoistureData2 _data2;
    private TimestampData _timestampData;
    private TemperatureData _temperatureData;

    private void clearData() {
        _data1 = null;
        _data2 = null;
        _temperatureData = null;
        _timestampData = null;
    }

    /**
     * Copies length bytes starting at offset; decodeBulkReading checks the total size first, so
     * its ranges stay inside the array.
     */
    private byte[] copyBytes(byte[] sourceBytes, int offset, int length) {
        return Arrays.copyOfRange(sourceBytes, offset, offset + length);
    }

    /**
     * Reads six getUnsignedShort values; input shorter than 12 bytes returns early and leaves any
     * earlier _data1 in place.
     */
    private void decodeData1(byte[] bytes) {
        if (!isValidData(bytes, 12)) {
            return;
        }
        ByteBuffer buffer = getByteBuffer(bytes);

        _data1 = new ConductivityAndMoistureData1();
        _data1.txHighFrequency = getUnsignedShort(buffer);
        _data1.rxHighFrequency = getUnsignedShort(buffer);
        _data1.txMediumFrequency = getUnsignedShort(buffer);
        _data1.rxMediumFrequency = getUnsignedShort(buffer);
        _data1.txLowFrequency = getUnsignedShort(buffer);
        _data1.rxLowFrequency = getUnsignedShort(buffer);
    }

    /**
     * Reads ten getUnsignedShort values from at least 20 bytes, then tries to complete a reading
     * with the parts gathered so far.
     */
    private DeviceReading decodeData2(byte[] bytes, boolean ignoreRangeData) {
        if (!isValidData(bytes, 20)) {
            return null;
        }
        ByteBuffer buffer = getByteBuffer(bytes);

        _data2 = new ConductivityAndMoistureData2();
        _data2.txHighFrequencyLoad = getUnsignedShort(buffer);
        _data2.rxHighFrequencyLoad = getUnsignedShort(buffer);
        _data2.txMediumFrequencyLoad = getUnsignedShort(buffer);
        _data2.rxMediumFrequencyLoad = getUnsignedShort(buffer);
        _data2.txLowFrequencyLoad = getUnsignedShort(buffer);
        _data2.rxLowFrequencyLoad = getUnsignedShort(buffer);
        _data2.calculatedConductivity = getUnsignedShort(buffer);
        _data2.calculatedMoisture = getUnsignedShort(buffer);
        _data2.calculatedBulkConductivity = getUnsignedShort(buffer);
        _data2.calculatedPermittivity = getUnsignedShort(buffer);
        DeviceReading deviceReading = generateReading();
        // In the per-characteristic flow, data2 must arrive after the other three parts: if any is
        // missing, all parts are discarded. Bulk decoding passes true so that the parts survive
        // until the temperature data completes the set.
        if (deviceReading == null && !ignoreRangeData) {
            clearData();
        }
        return deviceReading;
    }

    /**
     * Reads the raw minimum and maximum for conductivity and then moisture, in that order; input
     * shorter than DATA_SIZE yields null.
     */
    private ReadingRangeData decodeRangeData(byte[] bytes) {
        if (!isValidData(bytes, ReadingRangeData.DATA_SIZE)) {
            return null;
        }
        ByteBuffer buffer = getByteBuffer(bytes);

        ReadingRangeData data = new ReadingRangeData();
        data.minimumConductivity = getUnsignedShort(buffer);
        data.maximumConductivity = getUnsignedShort(buffer);
        data.minimumMoisture = getUnsignedShort(buffer);
        data.maximumMoisture = getUnsignedShort(buffer);
        return data;
    }

    /**
     * Raw values are hundredths, so a raw 250 becomes 2.5.
     */
    private double decodeRangeValue(int rangeRawValue) {
        return rangeRawValue / 100.0;
    }

    /**
     * Needs 5 bytes, laid out as a temperature short, an ADC value and a stability flag byte; it
     * returns the finished reading if this part completes the set.
     */
    private DeviceReading decodeTemperatureData(byte[] bytes) {
        if (!isValidData(bytes, 5)) {
            return null;
        }
        ByteBuffer buffer = getByteBuffer(bytes);

        _temperatureData = new TemperatureData();
        // Read as a signed short so that values below zero keep their sign; a raw -35 becomes -3.5
        // in getCalculatedTemperature.
        _temperatureData.temperature = buffer.getShort();
        _temperatureData.temperatureAdc = getUnsignedShort(buffer);
        // Only a byte of exactly 1 counts as stable; any other value reads as false.
        _temperatureData.stableTemperature = buffer.get() == 1;
        return generateReading();
    }

    /**
     * Reads only the first 4 bytes, so a longer array such as the whole bulk block also works.
     */
    private void decodeTimestamp(byte[] bytes) {
        if (!isValidData(bytes, 4)) {
            return;
        }
        ByteBuffer buffer = getByteBuffer(bytes);

        _timestampData = new TimestampData();
        _timestampData.timestamp = getUnsignedInt(buffer);
    }

    /**
     * Returns null and changes nothing until all four parts are present. On success it clears the
     * parts, so the next reading must collect a complete new set.
     */
    private DeviceReading generateReading() {
        if (_data1 != null && _data2 != null && _temperatureData != null && _timestampData != null) {
            DeviceReading deviceReading = new DeviceReading();
            deviceReading.deviceTimestamp = _timestampData.timestamp;
            deviceReading.addSensorReading(new SensorReading(SensorType.CONDUCTIVITY, getCalculatedConductivity()));
            deviceReading.addSensorReading(new SensorReading(SensorType.MOISTURE, getCalculatedMoisture()));
            deviceReading.addSensorReading(new SensorReading(SensorType.TEMPERATURE, getCalculatedTemperature()));
            setupRawData(deviceReading);
            deviceReading.stableTemperature = _temperatureData.stableTemperature;
            clearData();
            return deviceReading;
        } else {
            return null;
        }
    }

    /**
     * Raw hundredths, so a raw 1234 gives 12.34.
     */
    private double getCalculatedConductivity() {
        return _data2.calculatedConductivity / 100.0;
    }

    private double getCalculatedMoisture() {
        return _data2.calculatedMoisture / 100.0;
    }

    private double getCalculatedTemperature() {
        return _temperatureData.temperature / 10.0;
    }

    /**
     * Accepts arrays longer than expectedLength; the extra bytes are ignored.
     */
    private boolean isValidData(byte[] bytes, int expectedLength) {
        return bytes != null && bytes.length >= expectedLength;
    }

    /**
     * Stores the 13 raw counts under fixed string keys; readers must use these exact names, since
     * ReadingRawData.get returns 0 for an unknown key.
     */
    private void setupRawData(DeviceReading deviceReading) {
        ReadingRawData rawData = deviceReading.getRawData();
        rawData.put("Tx_HF", _data1.txHighFrequency);
        rawData.put("Rx_HF", _data1.rxHighFrequency);
        rawData.put("Tx_MF", _data1.txMediumFrequency);
        rawData.put("Rx_MF", _data1.rxMediumFrequency);
        rawData.put("Tx_LF", _data1.txLowFrequency);
        rawData.put("Rx_LF", _data1.rxLowFrequency);
        rawData.put("Tx_HF_Load", _data2.txHighFrequencyLoad);
        rawData.put("Rx_HF_Load", _data2.rxHighFrequencyLoad);
        rawData.put("Tx_MF_Load", _data2.txMediumFrequencyLoad);
        rawData.put("Rx_MF_Load", _data2.rxMediumFrequencyLoad);
        rawData.put("Tx_LF_Load", _data2.txLowFrequencyLoad);
        rawData.put("Rx_LF_Load", _data2.rxLowFrequencyLoad);
        rawData.put("TemperatureAdc", _temperatureData.temperatureAdc);
    }

    /**
     * A reading type missing from the DeviceReading is skipped.
     */
    private void updateRange(SensorReading sensorReading, int rawMinimum, int rawMaximum) {
        if (sensorReading == null) {
            return;
        }
        sensorReading.currentMinimum = decodeRangeValue(rawMinimum);
        sensorReading.currentMaximum = decodeRangeValue(rawMaximum);
    }

    /**
     * Only conductivity and moisture get ranges from the device; the temperature reading keeps its
     * defaults.
     */
    private void updateRanges(DeviceReading deviceReading, ReadingRangeData rangeData) {
        updateRange(deviceReading.getSensorReading(SensorType.CONDUCTIVITY), rangeData.minimumConductivity, rangeData.maximumConductivity);
        updateRange(deviceReading.getSensorReading(SensorType.MOISTURE), rangeData.minimumMoisture, rangeData.maximumMoisture);
    }

    @Override
    public DeviceReading decode(UUID characteristicId, byte[] bytes) {
        // An unknown characteristic UUID falls through to null and stores nothing.
        if (characteristicId.equals(ZennotecGattService.CHARACTERISTIC_TIMESTAMP_UUID)) {
            decodeTimestamp(bytes);
        } else if (characteristicId.equals(ZennotecGattService.CHARACTERISTIC_TEMPERATURE_UUID)) {
            decodeTemperatureData(bytes);
        } else if (characteristicId.equals(ZennotecGattService.CHARACTERISTIC_EC_MC_DATA1_UUID)) {
            decodeData1(bytes);
        } else if (characteristicId.equals(ZennotecGattService.CHARACTERISTIC_EC_MC_DATA2_UUID)) {
            return decodeData2(bytes, false);
        }
        return null;
    }

    /* Decodes one block holding, in order: timestamp, data1, data2, temperature
     * data and range data.
     */
    @Override
    public DeviceReading decodeBulkReading(byte[] bytes) {
        // Clears first so that parts left over from per-characteristic calls cannot mix into this
        // block.
        clearData();
        if (!isValidData(bytes, BULK_READING_SIZE)) {
            return null;
        }

        int idx = 0;
        // Gets the whole array, and decodeTimestamp reads its first 4 bytes.
        decodeTimestamp(bytes);
        idx += 4;

        decodeData1(copyBytes(bytes, idx, 12));
        idx += 12;

        decodeData2(copyBytes(bytes, idx, 20), true);
        idx += 20;

        // The temperature part completes the set, so the reading is built here.
        DeviceReading deviceReading = decodeTemperatureData(copyBytes(bytes, idx, 5));
        idx += 5;

        // The range data starts at offset 41 (4 + 12 + 20 + 5) and runs to byte 49.
        ReadingRangeData rangeData = decodeRangeData(copyBytes(bytes, idx, ReadingRangeData.DATA_SIZE));

        if (deviceReading != null && rangeData != null) {
            updateRanges(deviceReading, rangeData);
        }
        // Clears again in case no reading was built, so no partial parts leak into later decode
        // calls.
        clearData();
        return deviceReading;
    }
}
