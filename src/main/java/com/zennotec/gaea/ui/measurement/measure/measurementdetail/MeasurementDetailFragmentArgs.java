/*
 * Holds the measurement detail screen's one navigation argument, a long measurementId, and
 * rebuilds it from a Bundle. The static fromBundle passes the work to the Companion, which
 * requires the key and throws when it is absent. Equality, hash and text form depend on the id
 * alone, so two instances built from the same id compare equal.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * The only state. Every other member either reads it or builds an instance around it.
     */
    private final long measurementId;

    public MeasurementDetailFragmentArgs(long measurementId) {
        this.measurementId = measurementId;
    }

    public final long getMeasurementId() {
        return measurementId;
    }

    /**
     * Static entry point that returns the same result as Companion.fromBundle, including its
     * exception for a missing key.
     */
    public static final MeasurementDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementDetailFragmentArgs)) {
            return false;
        }
        MeasurementDetailFragmentArgs that = (MeasurementDetailFragmentArgs) other;
        return this.measurementId == that.measurementId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.measurementId);
    }

    @Override
    public String toString() {
        return "MeasurementDetailFragmentArgs(measurementId=" + this.measurementId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final MeasurementDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read so the bundle can unpack its contents with
            // this app's classes.
            bundle.setClassLoader(MeasurementDetailFragmentArgs.class.getClassLoader());
            // The key is required and has no default. A bundle holding measurementId 42 yields
            // args with id 42, while an empty bundle goes on to the throw below.
            if (bundle.containsKey("measurementId")) {
                long measurementId = bundle.getLong("measurementId");
                return new MeasurementDetailFragmentArgs(measurementId);
            }
            throw new IllegalArgumentException("Required argument \"measurementId\" is missing and does not have an android:defaultValue");
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
