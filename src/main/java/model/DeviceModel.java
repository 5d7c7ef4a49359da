package model;

import java.util.UUID;

/** A growing medium: its name, ids and the four equations a sensor computes with. */
public interface DeviceModel {
    long getId();

    UUID getGlobalId();

    String getName();

    EquationDefinition getMcEquation();

    EquationDefinition getEcBulkEquation();

    EquationDefinition getPermittivityEquation();

    EquationDefinition getEcPoreEquation();
}
