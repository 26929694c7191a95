/*
 * Unchecked Error carrying a message and, optionally, a cause, both passed straight to Error's
 * constructors.
 */
package app.exception;

public final class InitializationError extends Error {
    public InitializationError(String str) {
        super(str);
    }

    public InitializationError(String str, Throwable th) {
        super(str, th);
    }
}
