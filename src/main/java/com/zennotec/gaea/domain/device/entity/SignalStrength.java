package com.zennotec.gaea.domain.device.entity;

import A8.d_2;

import kotlin.enums.a_2;

import u8.h_2;

public enum SignalStrength {
    NoBars, OneBar, TwoBars, ThreeBars, FullBars;

    public static final Companion companion = new Companion(null);


    public static final class Companion {
        // Maps RSSI ranges to a bar count; anything outside them has no bars.
        private SignalStrength classify(Integer rssi) {
            SignalStrength returnValue = SignalStrength.NoBars;
            if (rssi != null && new d_2(-100, -91).z(rssi)) {
                return SignalStrength.OneBar;
            } else if (rssi != null && new d_2(-90, -71).z(rssi)) {
                return SignalStrength.TwoBars;
            } else if (rssi != null && new d_2(-70, -51).z(rssi)) {
                return SignalStrength.ThreeBars;
            } else if (rssi != null && new d_2(-50, -1).z(rssi)) {
                return SignalStrength.FullBars;
            } else {
                return returnValue;
            }
        }

        public final SignalStrength fromRssi(Integer rssi) {
            return classify(rssi);
        }

        private Companion() {
        }

        public Companion(h_2 $constructor_marker) {
            this();
        }
    }

    private static final n8.a_2 entries = a_2.a(values());
}
