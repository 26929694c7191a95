package app.common;

/**
 * The check that a generated injector's target was set before it is built.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireSet(Object obj, Class<?> clazz) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
