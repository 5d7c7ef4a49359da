/*
 * Immutable DeviceModel describing a media model by name, a UUID, a numeric id and four equation
 * definitions: mcEquation, ecBulkEquation, permittivityEquation and ecPoreEquation. The
 * constructor rejects null for every reference argument. Equality, hashing and toString all cover
 * the same seven fields in declaration order.
 */
package pulse.model;

import java.util.UUID;

import model.DeviceModel;
import model.EquationDefinition;

import kotlin.jvm.internal.Intrinsics;

public final class PulseMediaModel implements DeviceModel {
    private final String name;
    /**
     * Kept separate from id; both take part in equality.
     */
    private final UUID globalId;
    /**
     * A primitive long, so it needs no null check and is compared with !=.
     */
    private final long id;
    /**
     * Any EquationDefinition may be supplied here; PulseEquation is the one shown.
     */
    private final EquationDefinition mcEquation;
    private final EquationDefinition ecBulkEquation;
    private final EquationDefinition permittivityEquation;
    private final EquationDefinition ecPoreEquation;

    /**
     * Only id may take any value; each of the six reference arguments throws on null before any
     * field is set.
     */
    public PulseMediaModel(String name, UUID globalId, long id, EquationDefinition mcEquation, EquationDefinition ecBulkEquation, EquationDefinition permittivityEquation, EquationDefinition ecPoreEquation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(globalId, "globalId");
        Intrinsics.checkNotNullParameter(mcEquation, "mcEquation");
        Intrinsics.checkNotNullParameter(ecBulkEquation, "ecBulkEquation");
        Intrinsics.checkNotNullParameter(permittivityEquation, "permittivityEquation");
        Intrinsics.checkNotNullParameter(ecPoreEquation, "ecPoreEquation");
        this.name = name;
        this.globalId = globalId;
        this.id = id;
        this.mcEquation = mcEquation;
        this.ecBulkEquation = ecBulkEquation;
        this.permittivityEquation = permittivityEquation;
        this.ecPoreEquation = ecPoreEquation;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public UUID getGlobalId() {
        return this.globalId;
    }

    @Override
    public EquationDefinition getEcBulkEquation() {
        return this.ecBulkEquation;
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference; the
     * reference fields use areEqual, and id uses a plain comparison.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PulseMediaModel)) {
                return false;
            }
            PulseMediaModel that = (PulseMediaModel) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.globalId, that.globalId)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mcEquation, that.mcEquation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ecBulkEquation, that.ecBulkEquation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.permittivityEquation, that.permittivityEquation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ecPoreEquation, that.ecPoreEquation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public EquationDefinition getMcEquation() {
        return this.mcEquation;
    }

    @Override
    public EquationDefinition getEcPoreEquation() {
        return this.ecPoreEquation;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public EquationDefinition getPermittivityEquation() {
        return this.permittivityEquation;
    }

    public int hashCode() {
        // Folds the seven field hashes left to right as h = h·31 + next, starting from name, so
        // objects equal under equals always hash alike.
        return (((((((((((this.name.hashCode() * 31) + this.globalId.hashCode()) * 31) + Long.hashCode(this.id)) * 31) + this.mcEquation.hashCode()) * 31) + this.ecBulkEquation.hashCode()) * 31) + this.permittivityEquation.hashCode()) * 31) + this.ecPoreEquation.hashCode();
    }

    public String toString() {
        // Prints all seven fields, each equation through its own toString.
        return "PulseMediaModel(name=" + this.name + ", globalId=" + this.globalId + ", id=" + this.id + ", mcEquation=" + this.mcEquation + ", ecBulkEquation=" + this.ecBulkEquation + ", permittivityEquation=" + this.permittivityEquation + ", ecPoreEquation=" + this.ecPoreEquation + ")";
    }
}
