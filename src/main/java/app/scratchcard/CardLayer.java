/*
 * Names the two layers of a card, and ties each layer to a fixed string key that getValue returns.
 */
package app.scratchcard;

public enum CardLayer {
    CARD_BACKGROUND("cardBackground"),
    SCRAPING_AREA("scrapingArea");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * The key for each constant, for example cardBackground for CARD_BACKGROUND.
     */
    private final String value;

    CardLayer(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
