/*
 * Contract combining the four pulse.model2 views with Bluetooth-side fields: mc and ec statuses,
 * tags, model id and two creation counts; BluetoothMeasurementData implements it by delegation.
 */
package app.measurement5;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import java.util.List;

import pulse.model2.CalculatedValues;
import pulse.model2.LoadedRawADCValues;
import pulse.model2.MeasurementInfo;
import pulse.model2.RawADCValues;

public interface BluetoothMeasurement extends MeasurementInfo, RawADCValues, LoadedRawADCValues, CalculatedValues {

    MeasurementStatus getEcStatus();

    List getTags();

    MeasurementStatus getMcStatus();

    String getModelId();

    long getCreatedAtDeviceCount();

    long getCreatedAtCount();
}
