/*
 * The two scratch button kinds, BUTTON_SCRATCH and BUTTON_SCRATCH_ALL, plus a cached EnumEntries
 * list.
 */
package app.scratchcard;

public enum ScratchButton {
    BUTTON_SCRATCH,
    BUTTON_SCRATCH_ALL;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
