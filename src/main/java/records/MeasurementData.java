/*
 * Holds one record read back from a sensor, with the phone times around the exchange, and answers
 * the Measurement contract by forwarding to its parts. The name is the model id; the record id,
 * stability and uptime come from the info; the three numbers come from the calculated values. The
 * constructor stores every argument without checks, so a null info or calculated value fails only
 * when a getter that reads it runs, toString included.
 */
package records;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import java.util.List;

import app.state.MacAddress;
import pulse.model2.CalculatedValues;
import pulse.model2.LoadedRawADCValues;
import pulse.model2.MeasurementInfo;
import pulse.model2.RawADCValues;

/** The record read back after a take-measurement command: its values, the model it used, ranges classified, tag values. */
public final class MeasurementData implements Measurement {
    private final String modelId;
    private final MeasurementInfo info;
    private final RawADCValues raw;
    private final LoadedRawADCValues loadedRaw;
    private final CalculatedValues calculated;
    private final MacAddress macAddress;
    private final long startTime;
    private final long endTime;
    /**
     * The constructor takes the moisture status before the conductivity status; swapping them
     * swaps what getStatus and getPoreStatus return.
     */
    private final MeasurementStatus moistureStatus;
    private final MeasurementStatus conductivityStatus;
    /**
     * Raw list: the element type is not checked here.
     */
    private final List tags;

    public MeasurementData(String modelId, MeasurementInfo info, RawADCValues raw, LoadedRawADCValues loadedRaw,
                           CalculatedValues calculated, MacAddress macAddress, long startTime, long endTime,
                           MeasurementStatus moistureStatus, MeasurementStatus conductivityStatus, List tags) {
        this.modelId = modelId;
        this.info = info;
        this.raw = raw;
        this.loadedRaw = loadedRaw;
        this.calculated = calculated;
        this.macAddress = macAddress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moistureStatus = moistureStatus;
        this.conductivityStatus = conductivityStatus;
        this.tags = tags;
    }

    @Override
    public String getName() {
        return modelId;
    }

    @Override
    public int getRecordId() {
        return info.getRecordId();
    }

    @Override
    public boolean isStable() {
        return info.isStable();
    }

    @Override
    public double getRecordedAt() {
        // Returns the calculated pore EC, not a time.
        return calculated.getPoreEC();
    }

    @Override
    public double getBatteryLevel() {
        // Returns the calculated MC value, not a battery level.
        return calculated.getMC();
    }

    @Override
    public double getTemperature() {
        return calculated.getTemperatureInCelsius();
    }

    @Override
    public MeasurementStatus getStatus() {
        return moistureStatus;
    }

    @Override
    public MeasurementStatus getPoreStatus() {
        return conductivityStatus;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    /** The record is taken on the command, so it is no older than the exchange. */
    @Override
    public long getDurationMs() {
        return 0L;
    }

    @Override
    public long getUptime() {
        // The uptime is the info's time stamp, not the phone start or end time held above.
        return info.getTimestamp();
    }

    public MeasurementInfo getInfo() {
        return info;
    }

    public RawADCValues getRaw() {
        return raw;
    }

    public LoadedRawADCValues getLoadedRaw() {
        return loadedRaw;
    }

    public CalculatedValues getCalculated() {
        return calculated;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }

    public List getTags() {
        return tags;
    }

    @Override
    public String toString() {
        // Reads the record id through info, so it needs both info and calculated to be non-null.
        return "MeasurementData(record=" + getRecordId() + ", model=" + modelId + ", MC=" + calculated.getMC() + ", EC="
                + calculated.getPoreEC() + ", T=" + calculated.getTemperatureInCelsius() + ")";
    }
}
