/*
 * Immutable value holding one history entry: an organisation id, an optional measurement id, a
 * timestamp, three value/status pairs (ec, mc, ph), a temperature, and optional note and media
 * details. The constructor stores every argument as given. Getters expose every field except
 * organisationId. equals, hashCode and toString all cover the same fourteen fields, so two
 * instances built from equal arguments compare equal, hash alike and print alike.
 */
package app.history;

public final class HistoryItemView {
    /**
     * Has no getter; only equals, hashCode and toString read it, so it still separates two entries
     * that match in every other field.
     */
    private final long organisationId;
    /**
     * Boxed and nullable, like every reference field here; a null measurementId is a distinct
     * value for equals and hashes as 0.
     */
    private final Long measurementId;
    private final long timestamp;
    private final Float ecValue;
    private final String ecStatus;
    private final Float mcValue;
    private final String mcStatus;
    private final Float phValue;
    private final String phStatus;
    private final Double temperatureInCelsius;
    private final String noteText;
    private final String mediaName;
    private final String mediaNameType;
    private final Long noteId;

    /**
     * No argument is checked, so any reference field may be null; callers reading values or
     * statuses must handle null rather than expect a default.
     */
    public HistoryItemView(long organisationId, Long measurementId, long timestamp, Float ecValue, String ecStatus, Float mcValue, String mcStatus, Float phValue, String phStatus, Double temperatureInCelsius, String noteText, String mediaName, String mediaNameType, Long noteId) {
        this.organisationId = organisationId;
        this.measurementId = measurementId;
        this.timestamp = timestamp;
        this.ecValue = ecValue;
        this.ecStatus = ecStatus;
        this.mcValue = mcValue;
        this.mcStatus = mcStatus;
        this.phValue = phValue;
        this.phStatus = phStatus;
        this.temperatureInCelsius = temperatureInCelsius;
        this.noteText = noteText;
        this.mediaName = mediaName;
        this.mediaNameType = mediaNameType;
        this.noteId = noteId;
    }

    public final String getEcStatus() {
        return this.ecStatus;
    }

    public final Float getEcValue() {
        return this.ecValue;
    }

    public final String getMcStatus() {
        return this.mcStatus;
    }

    public final Float getMcValue() {
        return this.mcValue;
    }

    public final Long getMeasurementId() {
        return this.measurementId;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first; then a null argument or one of another type fails the
        // instanceof test, since instanceof is false for null.
        if (this == o) return true;
        if (!(o instanceof HistoryItemView)) return false;
        var other = (HistoryItemView) o;
        // Primitive fields are compared with != and the other fields with Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals; for the Float and Double
        // fields this means NaN equals NaN while 0.0 and -0.0 differ.
        if (this.organisationId != other.organisationId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.measurementId, other.measurementId)) return false;
        if (this.timestamp != other.timestamp) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ecValue, other.ecValue)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ecStatus, other.ecStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mcValue, other.mcValue)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mcStatus, other.mcStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phValue, other.phValue)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phStatus, other.phStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.temperatureInCelsius, other.temperatureInCelsius)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noteText, other.noteText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaName, other.mediaName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaNameType, other.mediaNameType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noteId, other.noteId)) return false;
        return true;
    }

    public final String getMediaName() {
        return this.mediaName;
    }

    public final String getMediaNameType() {
        return this.mediaNameType;
    }

    public final Long getNoteId() {
        return this.noteId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, so swapping values between
        // two fields changes the hash; for organisationId 1 and a null measurementId the first two
        // steps give 1 and then 31*1+0 = 31.
        int result = Long.hashCode(this.organisationId);
        // A null field contributes 0, which matches equals treating two nulls as equal; Float and
        // Double hashCode agree with their equals, so equal objects hash alike.
        result = 31 * result + (this.measurementId == null ? 0 : this.measurementId.hashCode());
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + (this.ecValue == null ? 0 : this.ecValue.hashCode());
        result = 31 * result + (this.ecStatus == null ? 0 : this.ecStatus.hashCode());
        result = 31 * result + (this.mcValue == null ? 0 : this.mcValue.hashCode());
        result = 31 * result + (this.mcStatus == null ? 0 : this.mcStatus.hashCode());
        result = 31 * result + (this.phValue == null ? 0 : this.phValue.hashCode());
        result = 31 * result + (this.phStatus == null ? 0 : this.phStatus.hashCode());
        result = 31 * result + (this.temperatureInCelsius == null ? 0 : this.temperatureInCelsius.hashCode());
        result = 31 * result + (this.noteText == null ? 0 : this.noteText.hashCode());
        result = 31 * result + (this.mediaName == null ? 0 : this.mediaName.hashCode());
        result = 31 * result + (this.mediaNameType == null ? 0 : this.mediaNameType.hashCode());
        result = 31 * result + (this.noteId == null ? 0 : this.noteId.hashCode());
        return result;
    }

    public final String getNoteText() {
        return this.noteText;
    }

    public final String getPhStatus() {
        return this.phStatus;
    }

    public final Float getPhValue() {
        return this.phValue;
    }

    public final Double getTemperatureInCelsius() {
        return this.temperatureInCelsius;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        // Copies each field into a local before concatenating; null fields print as the text null,
        // and the fields appear in constructor order.
        long organisationId = this.organisationId;
        var measurementId = this.measurementId;
        long timestamp = this.timestamp;
        var ecValue = this.ecValue;
        var ecStatus = this.ecStatus;
        var mcValue = this.mcValue;
        var mcStatus = this.mcStatus;
        var phValue = this.phValue;
        var phStatus = this.phStatus;
        var temperatureInCelsius = this.temperatureInCelsius;
        var noteText = this.noteText;
        var mediaName = this.mediaName;
        var mediaNameType = this.mediaNameType;
        var noteId = this.noteId;
        return "HistoryItemView(organisationId=" + organisationId + ", measurementId=" + measurementId + ", timestamp=" + timestamp + ", ecValue=" + ecValue + ", ecStatus=" + ecStatus + ", mcValue=" + mcValue + ", mcStatus=" + mcStatus + ", phValue=" + phValue + ", phStatus=" + phStatus + ", temperatureInCelsius=" + temperatureInCelsius + ", noteText=" + noteText + ", mediaName=" + mediaName + ", mediaNameType=" + mediaNameType + ", noteId=" + noteId + ")";
    }
}
