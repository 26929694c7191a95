/*
 * Lists the orders a match list can be sorted in, each carrying a string resource id for its
 * display name.
 */
package app.bulletin5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchSortOrder {
    ByDate(2131951837),
    ByLeague(2131951838),
    ByPopularity(2131951839);

    /**
     * Created once from values(); getEntries() returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int displayNameRes;

    MatchSortOrder(int displayNameRes) {
        this.displayNameRes = displayNameRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDisplayNameRes() {
        return displayNameRes;
    }
}
