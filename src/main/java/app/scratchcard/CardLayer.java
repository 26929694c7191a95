package app.scratchcard;

public enum CardLayer {
    CARD_BACKGROUND("cardBackground"),
    SCRAPING_AREA("scrapingArea");

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final Ea.a ENTRIES = f2.h_2.i(values());
    private final String value;

    CardLayer(String str) {
        this.value = str;
    }

    public static Ea.a getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
