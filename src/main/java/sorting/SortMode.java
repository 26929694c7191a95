package sorting;

/** The bulletin's sort modes. */
public enum SortMode {
    ByDate, ByLeague
}
