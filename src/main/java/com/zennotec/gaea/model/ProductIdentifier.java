/*
 * String codes for product kinds, with null standing for an invalid product.
 */
package com.zennotec.gaea.model;

public class ProductIdentifier {

    public final static String INVALID = null;
    public final static String PULSE_ORIGINAL = "PU";
    public final static String PULSE_1 = "PU1";
}
