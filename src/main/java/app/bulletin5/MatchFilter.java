/*
 * Lists the match filters, each with a numeric id and a string resource id for its label.
 */
package app.bulletin5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchFilter {
    /**
     * Ids run 0 to 8 in declaration order, so each id equals the constant's ordinal.
     */
    SingleMatch(0, 2131952921),
    Mbs2(1, 2131952575),
    Mbs3(2, 2131952576),
    StreamLive(3, 2131952507),
    Favorite(4, 2131952110),
    PlayingPercentage(5, 2131952823),
    Author(6, 2131951726),
    LiveEvent(7, 2131952494),
    Tournament(8, 2131952079);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    /**
     * An Android string resource id that the caller resolves to the label text.
     */
    private final int filterNameRes;

    MatchFilter(int id, int filterNameRes) {
        this.id = id;
        this.filterNameRes = filterNameRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getFilterNameRes() {
        return filterNameRes;
    }

    public final int getId() {
        return id;
    }
}
