/*
 * Defines the string keys under which model coefficients are stored, in an EC group and an MC
 * group, and fixes each group's order in an array. GaeaModelCoefficients walks those arrays to
 * build one bitmask per group, one bit per name. It calls isEcPoreCoefficient so that the two EC
 * pore names take no bit.
 */
package com.zennotec.gaea.model;

public class GaeaModelCoefficientNames {
    public static final String EC_HF = "ec_hf";
    public static final String EC_MF = "ec_mf";
    public static final String EC_LF = "ec_lf";
    public static final String EC_HF_LOAD = "ec_hf_load";
    public static final String EC_MF_LOAD = "ec_mf_load";
    public static final String EC_LF_LOAD = "ec_lf_load";
    public static final String EC_HF_RATIO = "ec_hf_ratio";
    public static final String EC_MF_RATIO = "ec_mf_ratio";
    public static final String EC_LF_RATIO = "ec_lf_ratio";
    public static final String EC_HF_LOAD_RATIO = "ec_hf_load_ratio";
    public static final String EC_MF_LOAD_RATIO = "ec_mf_load_ratio";
    public static final String EC_LF_LOAD_RATIO = "ec_lf_load_ratio";
    public static final String EC_INTERCEPT = "ec_intercept";
    /**
     * The pore slope and offset names sit at the end of EC_COEFFICIENT_NAMES but get no bitmask
     * bit, so the 13 EC names before them fill bits 0 to 12, EC_HF in bit 0 and EC_INTERCEPT in
     * bit 12.
     */
    public static final String EC_PORE_SLOPE = "ec_pore_slope";
    public static final String EC_PORE_OFFSET = "ec_pore_offset";

    // The order of this array defines the bit order of the EC bitmask
    public static final String EC_COEFFICIENT_NAMES[] = {
            EC_HF,
            EC_MF,
            EC_LF,
            EC_HF_LOAD,
            EC_MF_LOAD,
            EC_LF_LOAD,
            EC_HF_RATIO,
            EC_MF_RATIO,
            EC_LF_RATIO,
            EC_HF_LOAD_RATIO,
            EC_MF_LOAD_RATIO,
            EC_LF_LOAD_RATIO,
            EC_INTERCEPT,
            EC_PORE_SLOPE,
            EC_PORE_OFFSET
    };

    /**
     * The MC group has no pore names, so each of its 13 names takes one bit, MC_HF in bit 0 and
     * MC_INTERCEPT in bit 12.
     */
    public static final String MC_HF = "mc_hf";
    public static final String MC_MF = "mc_mf";
    public static final String MC_LF = "mc_lf";
    public static final String MC_HF_LOAD = "mc_hf_load";
    public static final String MC_MF_LOAD = "mc_mf_load";
    public static final String MC_LF_LOAD = "mc_lf_load";
    public static final String MC_HF_RATIO = "mc_hf_ratio";
    public static final String MC_MF_RATIO = "mc_mf_ratio";
    public static final String MC_LF_RATIO = "mc_lf_ratio";
    public static final String MC_HF_LOAD_RATIO = "mc_hf_load_ratio";
    public static final String MC_MF_LOAD_RATIO = "mc_mf_load_ratio";
    public static final String MC_LF_LOAD_RATIO = "mc_lf_load_ratio";
    public static final String MC_INTERCEPT = "mc_intercept";

    // The order of this array defines the bit order of the MC bitmask
    public static final String MC_COEFFICIENT_NAMES[] = {
            MC_HF,
            MC_MF,
            MC_LF,
            MC_HF_LOAD,
            MC_MF_LOAD,
            MC_LF_LOAD,
            MC_HF_RATIO,
            MC_MF_RATIO,
            MC_LF_RATIO,
            MC_HF_LOAD_RATIO,
            MC_MF_LOAD_RATIO,
            MC_LF_LOAD_RATIO,
            MC_INTERCEPT,
    };

    /**
     * Returns true only for an exact match with the EC pore slope or offset name, and false for
     * null rather than throwing; the bitmask code uses it to decide which names skip a bit.
     */
    static boolean isEcPoreCoefficient(String coeffName) {
        if (coeffName != null) {
            return coeffName.equals(EC_PORE_SLOPE) || coeffName.equals(EC_PORE_OFFSET);
        } else {
            return false;
        }
    }
}
