package app.internal;

/** The builders' check that their instance was seeded, under the name these files call it by. */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    /** Throws when a builder is asked to build before its instance was seeded. */
    public static void checkRequirement(Object instance, Class<?> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
