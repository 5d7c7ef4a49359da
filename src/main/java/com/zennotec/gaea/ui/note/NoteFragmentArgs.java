/*
 * Holds the one required NoteArgs navigation argument for the note screen and rebuilds it from a
 * Bundle. fromBundle delegates to Companion.create, which checks the bundle before constructing
 * the value. Equality, hashing and toString all go through the wrapped NoteArgs.
 */
package com.zennotec.gaea.ui.note;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFragmentArgs implements NavArgs {
    public static final Companion COMPANION = new Companion(null);
    private final NoteArgs noteArgs;

    public NoteFragmentArgs(NoteArgs noteArgs) {
        Intrinsics.checkNotNullParameter(noteArgs, "noteArgs");
        this.noteArgs = noteArgs;
    }

    public final NoteArgs getNoteArgs() {
        return noteArgs;
    }

    public static final NoteFragmentArgs fromBundle(Bundle bundle) {
        return COMPANION.create(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteFragmentArgs)) {
            return false;
        }

        NoteFragmentArgs otherArgs = (NoteFragmentArgs) other;
        return Intrinsics.areEqual(noteArgs, otherArgs.noteArgs);
    }

    @Override
    public int hashCode() {
        return noteArgs.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoteFragmentArgs(noteArgs=");
        sb.append(noteArgs);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public final NoteFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored NoteArgs object can be unparcelled with the app's classes.
            bundle.setClassLoader(NoteFragmentArgs.class.getClassLoader());
            // A missing key fails with IllegalArgumentException; no default value is supplied.
            if (!bundle.containsKey("noteArgs")) {
                throw new IllegalArgumentException("Required argument \"noteArgs\" is missing and does not have an android:defaultValue");
            }
            // Checks at runtime that NoteArgs is Parcelable or Serializable, and throws
            // UnsupportedOperationException naming the class if it is neither.
            if (!Parcelable.class.isAssignableFrom(NoteArgs.class) && !Serializable.class.isAssignableFrom(NoteArgs.class)) {
                throw new UnsupportedOperationException(NoteArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            NoteArgs noteArgs = (NoteArgs) bundle.get("noteArgs");
            // A key that is present but holds null is rejected separately from the missing-key
            // case above, with its own message.
            if (noteArgs == null) {
                throw new IllegalArgumentException("Argument \"noteArgs\" is marked as non-null but was passed a null value.");
            }
            return new NoteFragmentArgs(noteArgs);
        }

        /**
         * Overload that takes Kotlin's DefaultConstructorMarker; it ignores the marker and runs
         * the private constructor, which is how COMPANION is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
