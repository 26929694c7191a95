/*
 * Pairs each chip state with two Android resource ids, a color and a background. The constructor
 * takes the color first and the background second, the reverse of the field order. STATE_SELECTED
 * and STATE_CONFIRMED share a color id and differ only in background. getEntries returns a Kotlin
 * EnumEntries that is built once from values().
 */
package app.ui;

public enum ChipState {
    STATE_DEFAULT(2131100211, 2131230917),
    STATE_SELECTED(2131101121, 2131230918),
    STATE_CONFIRMED(2131101121, 2131230916);

    private static final kotlin.enums.EnumEntries<ChipState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int bg;
    private final int color;

    ChipState(int color, int bg) {
        this.color = color;
        this.bg = bg;
    }

    public static kotlin.enums.EnumEntries<ChipState> getEntries() {
        return ENTRIES;
    }

    public final int getBg() {
        return this.bg;
    }

    public final int getColor() {
        return this.color;
    }
}
