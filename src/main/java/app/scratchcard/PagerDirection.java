package app.scratchcard;

public enum PagerDirection {
    POSITION_NEXT,
    POSITION_PREVIOUS;

    /**
     * Created once at class load; getEntries never rebuilds it.
     */
    private static final Ea.a ENTRIES = f2.h_2.i(values());

    public static Ea.a getEntries() {
        return ENTRIES;
    }
}
