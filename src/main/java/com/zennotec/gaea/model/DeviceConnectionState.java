/*
 * Connection and sync stages of a device. GaeaDevice counts only SYNC_SUCCESS as connected.
 */
package com.zennotec.gaea.model;

public enum DeviceConnectionState {
    DISCONNECTED,
    CONNECTING,
    DISCOVERING_SERVICES,
    CONNECTED,
    SYNCHRONISING,
    SYNC_ERROR,
    SYNC_SUCCESS
}
