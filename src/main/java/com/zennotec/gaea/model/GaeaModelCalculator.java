/*
 * Computes one model value as a weighted sum of ratios built from twelve raw readings plus a
 * constant. The readings are transmit and receive values at high, medium and low frequency, each
 * with and without load. Readings are looked up by the fixed RawDataName keys. Coefficient values
 * are looked up in a map under names passed in by position through coefficientNames. A missing
 * reading or coefficient counts as zero. The class keeps no state and is used through its single
 * INSTANCE.
 */
package com.zennotec.gaea.model;

import java.util.Map;

public final class GaeaModelCalculator {
    public static final GaeaModelCalculator INSTANCE = new GaeaModelCalculator();

    private GaeaModelCalculator() {
    }

    /**
     * A zero coefficient returns 0 without dividing, so a zero denominator then gives no NaN or
     * Infinity. With a non-zero coefficient and den equal to 0, double division gives Infinity, or
     * NaN when num is also 0.
     */
    private double term(double coef, double num, double den) {
        return coef == 0.0 ? 0.0 : coef * num / den;
    }

    /**
     * An absent key and a null value both give 0.0, so a missing coefficient removes its term from
     * the sum.
     */
    private final double getVal(Map<String, Double> c, String key) {
        Double v = c.get(key);
        return v != null ? v : 0.0;
    }

    /**
     * Positions 0–5 of coefficientNames weight the Rx/Tx ratios, positions 6–11 weight the
     * Rx/(Tx−Rx) ratios, and position 12 names the constant that is added at the end.
     */
    public final double calculate(Map<String, Integer> rawData, Map<String, Double> coefficients, String[] coefficientNames) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawData, "rawData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coefficientNames, "coefficientNames");
        // Only the first 13 names are used, and any extra entries are ignored.
        if (coefficientNames.length < 13) {
            throw new IllegalArgumentException("Invalid coefficientNames".toString());
        }

        Integer txHighFrequencyVal = rawData.get(RawDataName.TxHighFrequency);
        // A missing reading becomes 0.0. If Tx_HF is absent and coefficient 0 is non-zero, the
        // first term becomes Infinity, or NaN when Rx_HF is also 0.
        double txHighFrequency = txHighFrequencyVal != null ? (double) txHighFrequencyVal : 0.0;

        Integer rxHighFrequencyVal = rawData.get(RawDataName.RxHighFrequency);
        double rxHighFrequency = rxHighFrequencyVal != null ? (double) rxHighFrequencyVal : 0.0;

        Integer txMediumFrequencyVal = rawData.get(RawDataName.TxMediumFrequency);
        double txMediumFrequency = txMediumFrequencyVal != null ? (double) txMediumFrequencyVal : 0.0;

        Integer rxMediumFrequencyVal = rawData.get(RawDataName.RxMediumFrequency);
        double rxMediumFrequency = rxMediumFrequencyVal != null ? (double) rxMediumFrequencyVal : 0.0;

        Integer txLowFrequencyVal = rawData.get(RawDataName.TxLowFrequency);
        double txLowFrequency = txLowFrequencyVal != null ? (double) txLowFrequencyVal : 0.0;

        Integer rxLowFrequencyVal = rawData.get(RawDataName.RxLowFrequency);
        double rxLowFrequency = rxLowFrequencyVal != null ? (double) rxLowFrequencyVal : 0.0;

        Integer txHighFrequencyLoadVal = rawData.get(RawDataName.TxHighFrequencyLoad);
        double txHighFrequencyLoad = txHighFrequencyLoadVal != null ? (double) txHighFrequencyLoadVal : 0.0;

        Integer rxHighFrequencyLoadVal = rawData.get(RawDataName.RxHighFrequencyLoad);
        double rxHighFrequencyLoad = rxHighFrequencyLoadVal != null ? (double) rxHighFrequencyLoadVal : 0.0;

        Integer txMediumFrequencyLoadVal = rawData.get(RawDataName.TxMediumFrequencyLoad);
        double txMediumFrequencyLoad = txMediumFrequencyLoadVal != null ? (double) txMediumFrequencyLoadVal : 0.0;

        Integer rxMediumFrequencyLoadVal = rawData.get(RawDataName.RxMediumFrequencyLoad);
        double rxMediumFrequencyLoad = rxMediumFrequencyLoadVal != null ? (double) rxMediumFrequencyLoadVal : 0.0;

        Integer txLowFrequencyLoadVal = rawData.get(RawDataName.TxLowFrequencyLoad);
        double txLowFrequencyLoad = txLowFrequencyLoadVal != null ? (double) txLowFrequencyLoadVal : 0.0;

        Integer rxLowFrequencyLoadVal = rawData.get(RawDataName.RxLowFrequencyLoad);
        double rxLowFrequencyLoad = rxLowFrequencyLoadVal != null ? (double) rxLowFrequencyLoadVal : 0.0;

        // Example: Rx_HF = 30 and Tx_HF = 120, with coefficient 0 = 2, coefficient 6 = 1, constant
        // 12 = 0.1 and all others 0. Term one is 2·30/120 = 0.5 and term seven is 1·30/(120−30) ≈
        // 0.333, so the total is about 0.933. If Tx equals Rx, the second-form term divides by
        // zero.
        return term(getVal(coefficients, coefficientNames[0]), rxHighFrequency, txHighFrequency)
                + term(getVal(coefficients, coefficientNames[1]), rxMediumFrequency, txMediumFrequency)
                + term(getVal(coefficients, coefficientNames[2]), rxLowFrequency, txLowFrequency)
                + term(getVal(coefficients, coefficientNames[3]), rxHighFrequencyLoad, txHighFrequencyLoad)
                + term(getVal(coefficients, coefficientNames[4]), rxMediumFrequencyLoad, txMediumFrequencyLoad)
                + term(getVal(coefficients, coefficientNames[5]), rxLowFrequencyLoad, txLowFrequencyLoad)
                + term(getVal(coefficients, coefficientNames[6]), rxHighFrequency, txHighFrequency - rxHighFrequency)
                + term(getVal(coefficients, coefficientNames[7]), rxMediumFrequency, txMediumFrequency - rxMediumFrequency)
                + term(getVal(coefficients, coefficientNames[8]), rxLowFrequency, txLowFrequency - rxLowFrequency)
                + term(getVal(coefficients, coefficientNames[9]), rxHighFrequencyLoad, txHighFrequencyLoad - rxHighFrequencyLoad)
                + term(getVal(coefficients, coefficientNames[10]), rxMediumFrequencyLoad, txMediumFrequencyLoad - rxMediumFrequencyLoad)
                + term(getVal(coefficients, coefficientNames[11]), rxLowFrequencyLoad, txLowFrequencyLoad - rxLowFrequencyLoad)
                + getVal(coefficients, coefficientNames[12]);
    }

}
