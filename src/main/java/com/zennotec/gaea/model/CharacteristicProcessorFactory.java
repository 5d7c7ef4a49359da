/*
 * Each createProcessor call builds a new processor with its own ReadingCharacteristicDecoder, and
 * all of them share the one event repository passed in.
 */
package com.zennotec.gaea.model;

import com.zennotec.gaea.event.DeviceRepository;

public class CharacteristicProcessorFactory implements ICharacteristicProcessorFactory
{
    private final DeviceRepository _eventBus;

    CharacteristicProcessorFactory(DeviceRepository eventBus) {
        _eventBus = eventBus;
    }

    @Override
    public ICharacteristicProcessor createProcessor() {
        return new CharacteristicProcessor(new ReadingCharacteristicDecoder(), _eventBus);
    }
}
