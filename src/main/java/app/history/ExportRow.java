/*
 * Holds one row as 39 final fields, each set once by the constructor and returned unchanged by its
 * getter, so a row cannot change after it is built. Only organisationId and timestamp are
 * primitives and so always have a value; every other column is a boxed number or a String and may
 * be null. The constructor takes the columns positionally in declaration order, so adding or
 * moving a column means editing the field, the parameter list, the assignment, a getter and every
 * caller together.
 */
package app.history;

/** One row of export_view: a measurement with its values, ranges, raw signals, note and tags, or a note alone. */
public final class ExportRow {
    private final long organisationId;
    /**
     * Boxed, unlike organisationId and timestamp, so a row can carry no record id at all.
     */
    private final Long recordId;
    private final long timestamp;
    /**
     * Conductivity, moisture and ph each come as four columns (a Float value, a status String, a
     * Float min and a Float max), and any of the four may be null on its own.
     */
    private final Float conductivity;
    private final String conductivityStatus;
    private final Float conductivityMin;
    private final Float conductivityMax;
    private final Float moisture;
    private final String moistureStatus;
    private final Float moistureMin;
    private final Float moistureMax;
    private final Float ph;
    private final String phStatus;
    private final Float phMin;
    private final Float phMax;
    /**
     * A Double while the three readings above are Float; mixing them in arithmetic promotes the
     * Float to double, which can show extra digits.
     */
    private final Double temperature;
    /**
     * The note columns (text, media value, media type and the note's id) are all nullable types,
     * like the measurement columns.
     */
    private final String note;
    private final String mediaValue;
    private final String mediaType;
    private final Long noteId;
    /**
     * Raw signals: a tx and an rx Integer for each of Hf, Mf and Lf, then the same six with a Load
     * suffix; each is boxed, so a missing signal is null rather than zero.
     */
    private final Integer txHf;
    private final Integer rxHf;
    private final Integer txMf;
    private final Integer rxMf;
    private final Integer txLf;
    private final Integer rxLf;
    private final Integer txHfLoad;
    private final Integer rxHfLoad;
    private final Integer txMfLoad;
    private final Integer rxMfLoad;
    private final Integer txLfLoad;
    private final Integer rxLfLoad;
    private final Integer temperatureAdc;
    private final String deviceName;
    /**
     * A nullable Long kept beside the primitive timestamp; nothing here ties the two together or
     * falls back from one to the other.
     */
    private final Long deviceTimestamp;
    /**
     * Four fixed tag fields instead of a list, so each tag is null on its own and there is no
     * count of how many are set.
     */
    private final String tag1;
    private final String tag2;
    private final String tag3;
    private final String tag4;

    /**
     * Takes all 39 columns positionally in field order; many neighbours share a type, such as the
     * twelve raw Integer signals, so two of them passed in each other's place still compile.
     */
    public ExportRow(long organisationId, Long recordId, long timestamp, Float conductivity, String conductivityStatus, Float conductivityMin, Float conductivityMax, Float moisture, String moistureStatus, Float moistureMin, Float moistureMax, Float ph, String phStatus, Float phMin, Float phMax, Double temperature, String note, String mediaValue, String mediaType, Long noteId, Integer txHf, Integer rxHf, Integer txMf, Integer rxMf, Integer txLf, Integer rxLf, Integer txHfLoad, Integer rxHfLoad, Integer txMfLoad, Integer rxMfLoad, Integer txLfLoad, Integer rxLfLoad, Integer temperatureAdc, String deviceName, Long deviceTimestamp, String tag1, String tag2, String tag3, String tag4) {
        this.organisationId = organisationId;
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.conductivity = conductivity;
        this.conductivityStatus = conductivityStatus;
        this.conductivityMin = conductivityMin;
        this.conductivityMax = conductivityMax;
        this.moisture = moisture;
        this.moistureStatus = moistureStatus;
        this.moistureMin = moistureMin;
        this.moistureMax = moistureMax;
        this.ph = ph;
        this.phStatus = phStatus;
        this.phMin = phMin;
        this.phMax = phMax;
        this.temperature = temperature;
        this.note = note;
        this.mediaValue = mediaValue;
        this.mediaType = mediaType;
        this.noteId = noteId;
        this.txHf = txHf;
        this.rxHf = rxHf;
        this.txMf = txMf;
        this.rxMf = rxMf;
        this.txLf = txLf;
        this.rxLf = rxLf;
        this.txHfLoad = txHfLoad;
        this.rxHfLoad = rxHfLoad;
        this.txMfLoad = txMfLoad;
        this.rxMfLoad = rxMfLoad;
        this.txLfLoad = txLfLoad;
        this.rxLfLoad = rxLfLoad;
        this.temperatureAdc = temperatureAdc;
        this.deviceName = deviceName;
        this.deviceTimestamp = deviceTimestamp;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
    }

    public long getOrganisationId() {
        return organisationId;
    }

    /**
     * Like every boxed getter below, returns null when the row has no value, so assigning it to a
     * primitive long throws NullPointerException.
     */
    public Long getRecordId() {
        return recordId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Float getConductivity() {
        return conductivity;
    }

    public String getConductivityStatus() {
        return conductivityStatus;
    }

    public Float getConductivityMin() {
        return conductivityMin;
    }

    public Float getConductivityMax() {
        return conductivityMax;
    }

    public Float getMoisture() {
        return moisture;
    }

    public String getMoistureStatus() {
        return moistureStatus;
    }

    public Float getMoistureMin() {
        return moistureMin;
    }

    public Float getMoistureMax() {
        return moistureMax;
    }

    public Float getPh() {
        return ph;
    }

    public String getPhStatus() {
        return phStatus;
    }

    public Float getPhMin() {
        return phMin;
    }

    public Float getPhMax() {
        return phMax;
    }

    public Double getTemperature() {
        return temperature;
    }

    public String getNote() {
        return note;
    }

    public String getMediaValue() {
        return mediaValue;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Long getNoteId() {
        return noteId;
    }

    public Integer getTxHf() {
        return txHf;
    }

    public Integer getRxHf() {
        return rxHf;
    }

    public Integer getTxMf() {
        return txMf;
    }

    public Integer getRxMf() {
        return rxMf;
    }

    public Integer getTxLf() {
        return txLf;
    }

    public Integer getRxLf() {
        return rxLf;
    }

    public Integer getTxHfLoad() {
        return txHfLoad;
    }

    public Integer getRxHfLoad() {
        return rxHfLoad;
    }

    public Integer getTxMfLoad() {
        return txMfLoad;
    }

    public Integer getRxMfLoad() {
        return rxMfLoad;
    }

    public Integer getTxLfLoad() {
        return txLfLoad;
    }

    public Integer getRxLfLoad() {
        return rxLfLoad;
    }

    public Integer getTemperatureAdc() {
        return temperatureAdc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public String getTag3() {
        return tag3;
    }

    public String getTag4() {
        return tag4;
    }
}
