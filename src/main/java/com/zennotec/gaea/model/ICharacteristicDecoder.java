/*
 * Contract for turning raw characteristic bytes, one characteristic or one bulk block, into a
 * DeviceReading.
 */
package com.zennotec.gaea.model;

import java.util.UUID;

public interface ICharacteristicDecoder {
    DeviceReading decode(UUID characteristicId, byte[] bytes);
    DeviceReading decodeBulkReading(byte[] bytes);
}
