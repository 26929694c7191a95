package app.register.validation;

/**
 * Checks one field's text; the message is shown only when the check fails.
 */
public interface Validator {
    boolean isValid(String value);
    String getErrorMessage();

    /** The message under the name the register form calls it by. */
    default String errorMessage() {
        return getErrorMessage();
    }
}
