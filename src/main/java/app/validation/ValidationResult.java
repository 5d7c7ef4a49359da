/*
 * Models a validation outcome as either the single Valid instance, which has no message, or an
 * Invalid value that holds a required message. The base class keeps a validity flag and an
 * optional message. Invalid also keeps its own copy of the message and bases getMessage, equals
 * and hashCode on it, so two Invalid results with the same text are equal.
 */
package app.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationResult {
    private final boolean valid;
    private final String message;

    public ValidationResult(boolean valid, String message, DefaultConstructorMarker marker) {
        this(valid, message);
    }

    public final boolean isValid() {
        return this.valid;
    }

    private ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    // Bit 2 of the defaults mask drops the given message.
    public ValidationResult(boolean valid, String message, int defaults, DefaultConstructorMarker marker) {
        // For example, Valid passes 2, so 2 & 2 is nonzero and its message is null whatever text
        // is given.
        this(valid, (defaults & 2) != 0 ? null : message, null);
    }

    public static final class Valid extends ValidationResult {
        public static final Valid INSTANCE = new Valid();

        private Valid() {
            // Being a private-constructor singleton, Valid can be compared with == and needs no
            // equals override.
            super(true, (String) null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Invalid extends ValidationResult {
        private final String message2;

        public Invalid(String message2) {
            super(false, message2, (DefaultConstructorMarker) null);
            // The null check runs after the super call has stored the message, but a null still
            // throws and aborts construction.
            Intrinsics.checkNotNullParameter(message2, "message");
            this.message2 = message2;
        }

        @Override
        public String getMessage() {
            return this.message2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Invalid)) {
                return false;
            }
            Invalid invalid = (Invalid) other;
            return Intrinsics.areEqual(this.message2, invalid.message2);
        }

        @Override
        public int hashCode() {
            // message2 is read without a null guard because the constructor rejects null.
            return this.message2.hashCode();
        }

        @Override
        public String toString() {
            return "Invalid(message=" + this.message2 + ")";
        }
    }
}
