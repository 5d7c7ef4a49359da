/*
 * Creates new ICharacteristicProcessor instances on demand.
 */
package com.zennotec.gaea.model;

public interface ICharacteristicProcessorFactory {
    ICharacteristicProcessor createProcessor();
}
