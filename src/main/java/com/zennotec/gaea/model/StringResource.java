/*
 * Keys for user-facing text: the conductivity label, relative dates and the date format,
 * connection and sync-error states, and version and firmware-update prompts.
 */
package com.zennotec.gaea.model;

public enum StringResource {
    ConductivityEc,
    DateToday,
    DateYesterday,
    DateTimeFormat,
    ConnectionStateConnecting,
    ConnectionStateSynchronising,
    ConnectionStateSyncErrorTitle,
    ConnectionStateSyncErrorDescription,
    IncompatibleVersionTitle,
    IncompatibleVersionDescription,
    FirmwareUpdateRequiredTitle,
    FirmwareUpdateRequiredDescription
}
