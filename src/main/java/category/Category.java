package category;

public enum Category {
    TC,
    OTHER,
    EMPTY;

    private static final String NATION_TC = "TR";
    /**
     * Built once at class init from values(), in declaration order.
     */
    private static final Ea.a $ENTRIES = f2.h_2.i(values());
    public static final Companion Companion = new Companion();

    public static Ea.a getEntries() {
        return $ENTRIES;
    }
}
