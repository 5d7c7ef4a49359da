/*
 * Exposes four generated R.styleable attribute arrays as constants of this package.
 */
package com.zennotec.gaea;

/** The attribute arrays the older custom views read. */
public final class Styleable {
    /**
     * These fields refer to R's own arrays rather than copies, so R.styleable index constants
     * still apply.
     */
    public static final int[] BaseRangeView = R.styleable.BaseRangeView;
    public static final int[] ConfigurationRangeView = R.styleable.ConfigurationRangeView;
    public static final int[] SensorReadingBarView = R.styleable.SensorReadingBarView;
    public static final int[] SynchronisingOverlayView = R.styleable.SynchronisingOverlayView;

    private Styleable() {
    }
}
