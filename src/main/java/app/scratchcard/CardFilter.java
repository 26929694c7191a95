package app.scratchcard;

public enum CardFilter {
    MY_CARDS,
    OTHER;

    /**
     * Created once at class load; getEntries never rebuilds it.
     */
    private static final Ea.a ENTRIES = f2.h_2.i(values());

    public static Ea.a getEntries() {
        return ENTRIES;
    }
}
