/*
 * Two card filter choices, MY_CARDS and OTHER, plus a cached EnumEntries list.
 */
package app.scratchcard;

public enum CardFilter {
    MY_CARDS,
    OTHER;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
