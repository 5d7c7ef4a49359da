/*
 * Holds named double coefficients in a map where a missing key reads as 0.0, and turns the EC and
 * MC name lists into bitmasks that mark which coefficients are nonzero.
 */
package com.zennotec.gaea.model;

import java.util.HashMap;

public class GaeaModelCoefficients {

    /**
     * Holds only nonzero values, because set(name, value) removes the key on 0.0, so an absent key
     * and a zero value mean the same.
     */
    private final HashMap<String, Double> _coefficients = new HashMap<>();

    /**
     * Example: if only EC_HF and EC_LF are nonzero, bits 0 and 2 are set and the EC mask is 5;
     * pore names shift nothing and add no bit.
     */
    private int getBitmaskForNames(String coeffNames[]) {
        int bitmask = 0;
        // Walks the names backwards so the first name ends up in the lowest bit
        for (int i = coeffNames.length - 1; i >= 0; --i) {
            String coeffName = coeffNames[i];
            if (isCoefficientForBitmask(coeffName)) {
                bitmask <<= 1;
                if (get(coeffName) != 0) {
                    bitmask += 1;
                }
            }
        }
        return bitmask;
    }

    private boolean isCoefficientForBitmask(String coeffName) {
        return !GaeaModelCoefficientNames.isEcPoreCoefficient(coeffName);
    }

    public double get(String coeffName) {
        Double coeffValue = _coefficients.get(coeffName);
        if (coeffValue != null) {
            return coeffValue;
        } else {
            return 0.0;
        }
    }

    public int getEcBitmask() {
        return getBitmaskForNames(GaeaModelCoefficientNames.EC_COEFFICIENT_NAMES);
    }

    public int getMcBitmask() {
        return getBitmaskForNames(GaeaModelCoefficientNames.MC_COEFFICIENT_NAMES);
    }

    /**
     * Clears first so that keys absent from the source do not survive the copy.
     */
    public void set(GaeaModelCoefficients newCoefficients) {
        _coefficients.clear();
        _coefficients.putAll(newCoefficients._coefficients);
    }

    /**
     * A zero value removes the key instead of storing it; -0.0 also compares equal to 0.0 and is
     * removed.
     */
    public void set(String coeffName, double value) {
        if (value == 0.0) {
            _coefficients.remove(coeffName);
        } else {
            _coefficients.put(coeffName, value);
        }
    }
}
