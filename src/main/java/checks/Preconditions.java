package checks;

/** The builders' check that their instance was seeded, under the name these files call it by. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws when a builder is asked to build before its instance was seeded. */
    public static void checkRequirement(Object instance, Class<?> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Throws when a builder is asked to build before its instance was seeded. */
    public static void requireSet(Object instance, Class<?> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
