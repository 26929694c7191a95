package category;

public enum Category {
    TC,
    OTHER,
    EMPTY;

    private static final String NATION_TC = "TR";
    /**
     * Built once at class init from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The enum's Kotlin companion; it holds no members that callers use. */
    public static final class Companion {
    }
}
