/*
 * Defines the fixed MC and EC coefficient names; their order matters because PulseCoefficientTable
 * pairs each name with a default by position.
 */
package pulse.model;

public final class PulseKeys {
    public static final PulseKeys instance = new PulseKeys();
    /**
     * Thirteen MC names ending in mc_intercept, which the solver rescales separately.
     */
    public static final String[] mcKeys = {"mc_hf", "mc_mf", "mc_lf", "mc_hf_load", "mc_mf_load", "mc_lf_load", "mc_hf_ratio", "mc_mf_ratio", "mc_lf_ratio", "mc_hf_load_ratio", "mc_mf_load_ratio", "mc_lf_load_ratio", "mc_intercept"};
    public static final String[] ecKeys = {"ec_hf", "ec_mf", "ec_lf", "ec_hf_load", "ec_mf_load", "ec_lf_load", "ec_hf_ratio", "ec_mf_ratio", "ec_lf_ratio", "ec_hf_load_ratio", "ec_mf_load_ratio", "ec_lf_load_ratio", "ec_intercept", "ec_pore_slope", "ec_pore_offset"};

    private PulseKeys() {
    }
}
