/*
 * Immutable input for the media store's insert. It holds a name, the medium's global id, the
 * system medium it derives from, and four equation definitions, one each for mc, ecBulk, ecPore
 * and permittivity.
 */
package request;

import java.util.UUID;

import model.EquationDefinition;
import providers.UuidProvider;

/** A medium read from a sensor and not yet known here: its name, ids and equations. */
public final class InsertModelRequest implements UuidProvider {
    private final String name;
    private final UUID globalId;
    private final UUID systemModelId;
    private final EquationDefinition mc;
    private final EquationDefinition ecBulk;
    private final EquationDefinition ecPore;
    private final EquationDefinition permittivity;

    public InsertModelRequest(String name, UUID globalId, UUID systemModelId, EquationDefinition mc, EquationDefinition ecBulk,
                              EquationDefinition ecPore, EquationDefinition permittivity) {
        this.name = name;
        this.globalId = globalId;
        this.systemModelId = systemModelId;
        this.mc = mc;
        this.ecBulk = ecBulk;
        this.ecPore = ecPore;
        this.permittivity = permittivity;
    }

    public String getName() {
        return name;
    }

    public UUID getGlobalId() {
        return globalId;
    }

    public UUID getSystemModelId() {
        return systemModelId;
    }

    public EquationDefinition getMc() {
        return mc;
    }

    public EquationDefinition getEcBulk() {
        return ecBulk;
    }

    public EquationDefinition getEcPore() {
        return ecPore;
    }

    public EquationDefinition getPermittivity() {
        return permittivity;
    }

    @Override
    public UUID newUuid() {
        // Returns the stored global id on every call instead of a new random UUID, so code that
        // takes a UuidProvider gives the inserted medium the same id each time.
        return globalId;
    }
}
