/*
 * Lists the five profile list tabs, each with a string resource id for its title. The three
 * aliases are the same instances as the constants they name, so FOLLOWER == FOLLOWERS.
 */
package app.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.oblelia.oblelia_mobile_android.R;

public enum ProfileTab {
    FOLLOWING(R.string.friends),
    FOLLOWERS(R.string.followers),
    WATCHING(R.string.watching),
    WAITING(R.string.waiting),
    BLOCKED(R.string.blocked_coupon_users);

    /** The tabs under the names the profile's count taps give them. */
    public static final ProfileTab FOLLOWED_TY = FOLLOWING;
    public static final ProfileTab FOLLOWER = FOLLOWERS;
    public static final ProfileTab FAVORITE = WATCHING;

    private final int title;
    private ProfileTab(int title) {
        this.title = title;

    }

    /**
     * Built once from values(), so entries keep declaration order, from FOLLOWING at index 0 to
     * BLOCKED at 4.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getTitle() {
        return title;
    }
}
