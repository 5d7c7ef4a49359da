/*
 * Turns a received signal strength value into one of five bar levels. The enum's fromValue and the
 * companion's fromRssi and fromValue all route to the private classify method, so changing the
 * thresholds there changes every caller.
 */
package com.zennotec.gaea.domain.device.entity;

import kotlin.ranges.IntRange;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SignalStrength {
    NoBars, OneBar, TwoBars, ThreeBars, FullBars;

    public static final Companion companion = new Companion(null);

    /**
     * Static entry point on the enum itself; it delegates to the shared companion instance.
     */
    public static SignalStrength fromValue(Integer rssi) {
        return companion.fromRssi(rssi);
    }


    public static final class Companion {
        // Maps RSSI ranges to a bar count; anything outside them has no bars.
        private SignalStrength classify(Integer rssi) {
            SignalStrength returnValue = SignalStrength.NoBars;
            // Each IntRange includes both ends, so -91 gives OneBar and -90 gives TwoBars. A null
            // value, anything below -100, and zero or positive values fall through every branch to
            // NoBars.
            if (rssi != null && new IntRange(-100, -91).contains(rssi)) {
                return SignalStrength.OneBar;
            } else if (rssi != null && new IntRange(-90, -71).contains(rssi)) {
                return SignalStrength.TwoBars;
            } else if (rssi != null && new IntRange(-70, -51).contains(rssi)) {
                return SignalStrength.ThreeBars;
            } else if (rssi != null && new IntRange(-50, -1).contains(rssi)) {
                return SignalStrength.FullBars;
            } else {
                return returnValue;
            }
        }

        public final SignalStrength fromRssi(Integer rssi) {
            return classify(rssi);
        }

        public static SignalStrength fromValue(Integer rssi) {
            return companion.fromRssi(rssi);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
