package app.scratchcard;

public enum PlayResult {
    PLAYED("played"),
    LOST("lost"),
    PAID("paid");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final StatusLookup Companion = new StatusLookup();
    private final String value;

    /**
     * Each constant keeps the lowercase string given here, and getValue returns it as is; for
     * example, PAID gives "paid".
     */
    PlayResult(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /** The status of a ticket's state text; an unknown or null text is PLAYED. */
    public static PlayResult fromString(String value) {
        return Companion.fromValue(value);
    }

    public final String getValue() {
        return this.value;
    }
}
