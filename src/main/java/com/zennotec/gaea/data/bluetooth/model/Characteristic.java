/*
 * Declares a fixed set of named constants that carry no data and are told apart only by identity.
 * Any code that relies on their ordinal or name depends on this exact order and spelling.
 */
package com.zennotec.gaea.data.bluetooth.model;

public enum Characteristic {
    Switch,
    Pair,
    MeasureCommand,
    MeasurementInfo,
    RawADCValues,
    LoadedRawADCValues,
    CalculatedValues,
    ModelId,
    DeviceName,
    ModelName,
    ConfigurationRange,
    EquationType,
    ConfigureCommand,
    ModelUUID,
    BaseMediaUUID,
    CoefficientSet1,
    CoefficientSet2,
    CoefficientSet3,
    Read,
    Write,
    TriggerLegacyCommand,
    LegacyCommand,
    LegacyAuth,
    LegacyStatus,
    LegacyCommandResponse
}
