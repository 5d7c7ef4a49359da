/*
 * Declares five form checks, for email, a missing field, a non-blank value, password length and
 * password match, each returning a ValidationResult.
 */
package app.validation;

public interface Validator {
    ValidationResult validateEmail(String email, boolean required);

    ValidationResult validateMissingField();

    ValidationResult validateNotBlank(String value);

    ValidationResult validatePasswordLength(String password);

    ValidationResult validatePasswordMatch(String password, String confirmPassword);
}
