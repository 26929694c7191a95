/*
 * The two directions a pager move can take, next or previous, plus cached EnumEntries.
 */
package app.scratchcard;

public enum PagerDirection {
    POSITION_NEXT,
    POSITION_PREVIOUS;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
