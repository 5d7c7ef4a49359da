/*
 * Dagger factory for CharacteristicProcessorFactory. get() asks the DeviceRepository provider
 * again on every call and returns a new factory each time. The static create and
 * newCharacteristicProcessorFactory methods build the provider or the factory directly.
 */
package com.zennotec.gaea.model;

import com.zennotec.gaea.event.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicProcessorFactory_Factory implements Factory<CharacteristicProcessorFactory> {
  private final Provider<DeviceRepository> eventBusProvider;

  public CharacteristicProcessorFactory_Factory(Provider<DeviceRepository> eventBusProvider) {  this.eventBusProvider = eventBusProvider;}

  @Override
  public CharacteristicProcessorFactory get() {
    return new CharacteristicProcessorFactory(eventBusProvider.get());
  }

  public static Factory<CharacteristicProcessorFactory> create(Provider<DeviceRepository> eventBusProvider) {
    return new CharacteristicProcessorFactory_Factory(eventBusProvider);
  }

  public static CharacteristicProcessorFactory newCharacteristicProcessorFactory(DeviceRepository eventBus) {
    return new CharacteristicProcessorFactory(eventBus);
  }
}
