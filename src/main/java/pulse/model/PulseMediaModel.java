package pulse.model;

import java.util.UUID;

import model.DeviceModel;
import model.EquationDefinition;

import u8.l_2;

public final class PulseMediaModel implements DeviceModel {
    private final String name;
    private final UUID globalId;
    private final long id;
    private final EquationDefinition mcEquation;
    private final EquationDefinition ecBulkEquation;
    private final EquationDefinition permittivityEquation;
    private final EquationDefinition ecPoreEquation;

    public PulseMediaModel(String name, UUID globalId, long id, EquationDefinition mcEquation, EquationDefinition ecBulkEquation, EquationDefinition permittivityEquation, EquationDefinition ecPoreEquation) {
        l_2.f(name, "name");
        l_2.f(globalId, "globalId");
        l_2.f(mcEquation, "mcEquation");
        l_2.f(ecBulkEquation, "ecBulkEquation");
        l_2.f(permittivityEquation, "permittivityEquation");
        l_2.f(ecPoreEquation, "ecPoreEquation");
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

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PulseMediaModel)) {
                return false;
            }
            PulseMediaModel that = (PulseMediaModel) other;
            if (!l_2.a(this.name, that.name)) {
                return false;
            }
            if (!l_2.a(this.globalId, that.globalId)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            if (!l_2.a(this.mcEquation, that.mcEquation)) {
                return false;
            }
            if (!l_2.a(this.ecBulkEquation, that.ecBulkEquation)) {
                return false;
            }
            if (!l_2.a(this.permittivityEquation, that.permittivityEquation)) {
                return false;
            }
            if (!l_2.a(this.ecPoreEquation, that.ecPoreEquation)) {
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
        return (((((((((((this.name.hashCode() * 31) + this.globalId.hashCode()) * 31) + Long.hashCode(this.id)) * 31) + this.mcEquation.hashCode()) * 31) + this.ecBulkEquation.hashCode()) * 31) + this.permittivityEquation.hashCode()) * 31) + this.ecPoreEquation.hashCode();
    }

    public String toString() {
        return "PulseMediaModel(name=" + this.name + ", globalId=" + this.globalId + ", id=" + this.id + ", mcEquation=" + this.mcEquation + ", ecBulkEquation=" + this.ecBulkEquation + ", permittivityEquation=" + this.permittivityEquation + ", ecPoreEquation=" + this.ecPoreEquation + ")";
    }
}
