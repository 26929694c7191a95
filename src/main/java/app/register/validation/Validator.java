package app.register.validation;

/**
 * Checks one field's text; the message is shown only when the check fails.
 */
public interface Validator {
    boolean isValid(String value);
    String getErrorMessage();
}
