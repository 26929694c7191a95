package sorting;

/** The bulletin's sort orders. */
public enum SortType {
    ByDate, ByLeague, ByPopularity
}
