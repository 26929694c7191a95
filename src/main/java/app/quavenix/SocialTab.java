/*
 * Tabs of the social section. Each bundles a string resource for its title, a filter id and a
 * sub-filter id, a path, a short tab segment and a tab index. Entries without a filter carry -1
 * for both ids. For every entry the tab index equals the ordinal, so TabChangeListener's
 * comparisons against either give the same result.
 */
package app.quavenix;

import com.oblelia.oblelia_mobile_android.R;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SocialTab {
    TAB_MY_CIRCLE(R.string.title_cevrem, 2, 1, "/sosyal/cevrem", "cevrem", 0),
    TAB_DISCOVER(R.string.title_kesfet, -1, -1, "/sosyal/kesfet", "kesfet", 1),
    TAB_SOCIAL_COUPONS(R.string.social_coupon, 1, 1, "/sosyal/sosyal-kuponlar/populer-kuponlar", "sosyal-kuponlar", 2),
    TAB_AUTHORS_CLUB(R.string.authors_club, 1, 1, "/sosyal/yazarlar-kulubu", "yazarlar-kulubu", 3),
    TAB_KINGS_CLUB(R.string.title_krallar_kulubu, -1, -1, "/sosyal/krallar-kulubu", "en-iyiler", 4),
    TAB_MOST_WINNINGS(R.string.title_biggest_winnings, 4, 4, "/sosyal/kazandiranlar/kazanan-kuponlar", "kazandiranlar", 5),
    TAB_POPULAR_BETS(R.string.title_populer_bahis, -1, -1, "sosyal/populer-bahisler", "populer-bahisler", 6);

    private static final EnumEntries<SocialTab> entries = EnumEntriesKt.enumEntries(values());
    public static final SocialTabCompanion Companion = new SocialTabCompanion();
    private final int filterId;
    private final int subFilterId;
    /**
     * Equals the ordinal for each entry, running from 0 for TAB_MY_CIRCLE to 6 for
     * TAB_POPULAR_BETS.
     */
    private final int tabIndex;
    private final int tabNameResource;
    private final String tabUrl;
    private final String url;

    public final int getFilterId() {
        return this.filterId;
    }

    public final int getSubFilterId() {
        return this.subFilterId;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }

    public final int getTabNameResource() {
        return this.tabNameResource;
    }

    public final String getTabUrl() {
        return this.tabUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * The argument order differs from the field order: url, the full path, comes before tabUrl,
     * the short segment, and tabIndex comes last.
     */
    private SocialTab(int tabNameResource, int filterId, int subFilterId, String url, String tabUrl, int tabIndex) {
        this.tabNameResource = tabNameResource;
        this.filterId = filterId;
        this.subFilterId = subFilterId;
        this.url = url;
        this.tabUrl = tabUrl;
        this.tabIndex = tabIndex;
    }

    public static EnumEntries<SocialTab> getEntries() {
        return entries;
    }
}
