/*
 * Checks form input and turns each failure into an Invalid result whose text comes from string
 * resources through the held Context. Every passing check returns the shared Valid instance. Null
 * and blank input are treated differently from method to method, so each check states its own
 * rule. The email check only requires some text, an at sign and more text.
 */
package app.validation;

import android.content.Context;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceValidator implements Validator {
    public static final Companion Companion;
    private final Context context;

    static {
        Companion = new Companion(null);
    }

    /**
     * The Context is needed for every failure, because each error message is loaded from
     * resources.
     */
    public ResourceValidator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final ValidationResult errorFromResource(int messageId) {
        String message = this.context.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return errorWithMessage(message);
    }

    private final ValidationResult errorWithMessage(String message) {
        return new ValidationResult.Invalid(message);
    }

    private final boolean isValidEmail(CharSequence email) {
        // Pattern.matches needs the whole input to match, so "a@b" passes while "@b" and "a@"
        // fail.
        String regex = ".+@.+";
        return Pattern.matches(regex, email);
    }

    @Override
    public ValidationResult validateNotBlank(String email) {
        // Null, empty and whitespace-only input all fail with the same resource message as a blank
        // registration email.
        if (email != null && !StringsKt.isBlank(email)) {
            return ValidationResult.Valid.INSTANCE;
        }
        return errorFromResource(2132017350);
    }

    @Override
    public ValidationResult validateEmail(String email, boolean isRegistration) {
        // A null or blank email is an error only during registration. Otherwise such input falls
        // through and is treated as valid.
        if (isRegistration && (email == null || StringsKt.isBlank(email))) {
            return errorFromResource(2132017350);
        }
        boolean hasError = false;
        if (email != null) {
            CharSequence charSequence = email;
            // The format is checked only on non-blank text. For example, "abc" fails with the
            // format message, while "" outside registration returns Valid.
            if (!StringsKt.isBlank(charSequence) && !isValidEmail(charSequence)) {
                hasError = true;
            }
        }
        if (hasError) {
            return errorFromResource(2132017354);
        }
        return ValidationResult.Valid.INSTANCE;
    }

    @Override
    public ValidationResult validatePasswordMatch(String password, String confirmPassword) {
        String str = password;
        // The flag is true when the check fails. A null or blank password, or one that differs
        // from the confirmation, gives the mismatch error. For example, "abc" with "abc" is Valid,
        // while "abc" with "abd", or "" with "", is not.
        boolean areMatching = (str == null || StringsKt.isBlank(str)) || !Intrinsics.areEqual(password, confirmPassword);
        if (!areMatching) {
            return ValidationResult.Valid.INSTANCE;
        }
        return errorFromResource(2132017353);
    }

    @Override
    public ValidationResult validateMissingField() {
        // Always fails. Callers use it to produce the missing-field message, not to test a value.
        return errorFromResource(2132017352);
    }

    @Override
    public ValidationResult validatePasswordLength(String password) {
        String str = password;
        // Null counts as length 0. "1234567" (7 chars) fails and "12345678" passes. The same 8 is
        // also passed as the format argument of the error text.
        if ((str != null ? str.length() : 0) < 8) {
            String message = this.context.getString(2132017355, 8);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            return errorWithMessage(message);
        }
        return ValidationResult.Valid.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
