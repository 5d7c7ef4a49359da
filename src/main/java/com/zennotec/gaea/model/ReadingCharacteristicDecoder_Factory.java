/*
 * Dagger factory for ReadingCharacteristicDecoder. create returns one shared factory, and each get
 * builds a fresh decoder, so no two gets share decoder state.
 */
package com.zennotec.gaea.model;

import dagger.internal.Factory;

public final class ReadingCharacteristicDecoder_Factory implements Factory<ReadingCharacteristicDecoder> {
  private static final ReadingCharacteristicDecoder_Factory INSTANCE = new ReadingCharacteristicDecoder_Factory();

  @Override
  public ReadingCharacteristicDecoder get() {
    return new ReadingCharacteristicDecoder();
  }

  public static Factory<ReadingCharacteristicDecoder> create() {
    return INSTANCE;
  }
}
