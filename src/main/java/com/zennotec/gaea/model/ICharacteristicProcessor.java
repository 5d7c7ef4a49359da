/*
 * Contract for handling one characteristic value received from a device.
 */
package com.zennotec.gaea.model;

import java.util.UUID;

public interface ICharacteristicProcessor {
    void processCharacteristicData(String deviceId, UUID charId, byte[] charValue);
}
