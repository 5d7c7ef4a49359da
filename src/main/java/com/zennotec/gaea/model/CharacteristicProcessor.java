/*
 * Turns incoming characteristic values from a device into reading events. Data from the EC_MC data
 * 1 and 2, temperature and timestamp characteristics goes to the decoder. Each non-null reading
 * the decoder returns is posted as a ReadingEvent tagged with the device id, and data from any
 * other characteristic is dropped.
 */
package com.zennotec.gaea.model;

import com.zennotec.gaea.event.DeviceRepository;
import com.zennotec.gaea.event.ReadingEvent;

import java.util.UUID;

// Processes characteristic data values.
public class CharacteristicProcessor implements ICharacteristicProcessor
{
    private final ICharacteristicDecoder _decoder;
    private final DeviceRepository _eventBus;

    CharacteristicProcessor(ICharacteristicDecoder decoder, DeviceRepository eventBus) {
        _decoder = decoder;
        _eventBus = eventBus;
    }

    @Override
    public void processCharacteristicData(String deviceId, UUID characteristicId, byte[] data) {
        if (isReadingCharacteristic(characteristicId)) {
            processReadingCharacteristic(deviceId, characteristicId, data);
        }
    }

    private boolean isReadingCharacteristic(UUID characteristicId) {
        return ZennotecGattService.CHARACTERISTIC_EC_MC_DATA1_UUID.equals(characteristicId) ||
               ZennotecGattService.CHARACTERISTIC_EC_MC_DATA2_UUID.equals(characteristicId) ||
               ZennotecGattService.CHARACTERISTIC_TEMPERATURE_UUID.equals(characteristicId) ||
               ZennotecGattService.CHARACTERISTIC_TIMESTAMP_UUID.equals(characteristicId);
    }

    private void processReadingCharacteristic(String deviceId, UUID characteristicId, byte[] data) {
        // A null decode result posts no event.
        DeviceReading reading = _decoder.decode(characteristicId, data);
        if (reading != null) {
            publishNewReadingEvent(deviceId, reading);
        }
    }

    private void publishNewReadingEvent(String deviceId, DeviceReading reading) {
        _eventBus.post(new ReadingEvent(deviceId, reading));
    }
}
