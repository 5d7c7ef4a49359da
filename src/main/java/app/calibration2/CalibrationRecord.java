/*
 * Immutable value that holds a calibrated model's name id, description id and base media id, plus
 * four model configurations and an optional global UUID. Of the object fields, only globalId is
 * treated as possibly null, and hashCode, toString and the masked constructor all allow for that
 * case. equals and hashCode cover all eight fields, so two records match only when every id, every
 * configuration and the UUID agree. The second constructor lets a caller leave out globalId by
 * setting a bit in a mask.
 */
package app.calibration2;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalibrationRecord {
    private final long baseMediaId;
    private final long descriptionId;
    private final ModelParts ecBulkConfiguration;
    private final ModelParts ecPoreConfiguration;
    /**
     * Optional. When it is null it adds 0 to hashCode and prints as null in toString.
     */
    private final UUID globalId;
    private final ModelParts mcConfiguration;
    private final long nameId;
    private final ModelParts permittivityConfiguration;

    /**
     * The four configuration arguments are each passed to Intrinsics.f before any field is set.
     * The three long ids and globalId are stored exactly as given.
     */
    public CalibrationRecord(long nameId, long descriptionId, long baseMediaId, ModelParts mcConfiguration, ModelParts ecPoreConfiguration, ModelParts ecBulkConfiguration, ModelParts permittivityConfiguration, UUID globalId) {
        Intrinsics.checkNotNullParameter(mcConfiguration, "mcConfiguration");
        Intrinsics.checkNotNullParameter(ecPoreConfiguration, "ecPoreConfiguration");
        Intrinsics.checkNotNullParameter(ecBulkConfiguration, "ecBulkConfiguration");
        Intrinsics.checkNotNullParameter(permittivityConfiguration, "permittivityConfiguration");
        this.nameId = nameId;
        this.descriptionId = descriptionId;
        this.baseMediaId = baseMediaId;
        this.mcConfiguration = mcConfiguration;
        this.ecPoreConfiguration = ecPoreConfiguration;
        this.ecBulkConfiguration = ecBulkConfiguration;
        this.permittivityConfiguration = permittivityConfiguration;
        this.globalId = globalId;
    }

    public final long getBaseMediaId() {
        return this.baseMediaId;
    }

    public final long getDescriptionId() {
        return this.descriptionId;
    }

    public final ModelParts getEcBulkConfiguration() {
        return this.ecBulkConfiguration;
    }

    public final ModelParts getEcPoreConfiguration() {
        return this.ecPoreConfiguration;
    }

    public final UUID getGlobalId() {
        return this.globalId;
    }

    public final ModelParts getMcConfiguration() {
        return this.mcConfiguration;
    }

    public final long getNameId() {
        return this.nameId;
    }

    public final ModelParts getPermittivityConfiguration() {
        return this.permittivityConfiguration;
    }

    /**
     * Compares by value. The longs are compared with ==, and the five object fields go through
     * Intrinsics.a in declaration order. The first mismatch stops the check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationRecord)) {
            return false;
        }
        CalibrationRecord calibrationRecord = (CalibrationRecord) obj;
        return this.nameId == calibrationRecord.nameId && this.descriptionId == calibrationRecord.descriptionId && this.baseMediaId == calibrationRecord.baseMediaId && Intrinsics.areEqual(this.mcConfiguration, calibrationRecord.mcConfiguration) && Intrinsics.areEqual(this.ecPoreConfiguration, calibrationRecord.ecPoreConfiguration) && Intrinsics.areEqual(this.ecBulkConfiguration, calibrationRecord.ecBulkConfiguration) && Intrinsics.areEqual(this.permittivityConfiguration, calibrationRecord.permittivityConfiguration) && Intrinsics.areEqual(this.globalId, calibrationRecord.globalId);
    }

    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Unlike globalId, the four
        // configurations are dereferenced with no null guard. For example, if every field hash
        // were 0, the result would stay 0.
        int hashCode = ((((((((((((Long.hashCode(this.nameId) * 31) + Long.hashCode(this.descriptionId)) * 31) + Long.hashCode(this.baseMediaId)) * 31) + this.mcConfiguration.hashCode()) * 31) + this.ecPoreConfiguration.hashCode()) * 31) + this.ecBulkConfiguration.hashCode()) * 31) + this.permittivityConfiguration.hashCode()) * 31;
        UUID uuid = this.globalId;
        return hashCode + (uuid == null ? 0 : uuid.hashCode());
    }

    public String toString() {
        return "InsertCalibratedModelRequest(nameId=" + this.nameId + ", descriptionId=" + this.descriptionId + ", baseMediaId=" + this.baseMediaId + ", mcConfiguration=" + this.mcConfiguration + ", ecPoreConfiguration=" + this.ecPoreConfiguration + ", ecBulkConfiguration=" + this.ecBulkConfiguration + ", permittivityConfiguration=" + this.permittivityConfiguration + ", globalId=" + this.globalId + ")";
    }

    // Bit 0x80 of the mask means globalId was omitted and defaults to null
    public CalibrationRecord(long nameId, long descriptionId, long baseMediaId, ModelParts mcConfiguration, ModelParts ecPoreConfiguration, ModelParts ecBulkConfiguration, ModelParts permittivityConfiguration, UUID globalId, int mask, DefaultConstructorMarker marker) {
        // With mask 128 the record gets a null globalId, whatever value was passed. With mask 0
        // the passed globalId is kept. No other bit of mask has an effect here, and marker is
        // never read.
        this(nameId, descriptionId, baseMediaId, mcConfiguration, ecPoreConfiguration, ecBulkConfiguration, permittivityConfiguration, (mask & 128) != 0 ? null : globalId);
    }
}
