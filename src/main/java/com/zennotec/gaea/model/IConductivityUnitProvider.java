/*
 * Supplies the ConductivityUnit currently in use.
 */
package com.zennotec.gaea.model;

public interface IConductivityUnitProvider {
    ConductivityUnit getConductivityUnit();
}
