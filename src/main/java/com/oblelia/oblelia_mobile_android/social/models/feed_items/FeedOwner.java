/*
 * Feed row showing who posted an entry and when. The default view name is "OWNER" (code 3). The
 * time helpers pass the stored time to the inherited overloads that take an explicit timestamp.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class FeedOwner extends FeedItem {
    private final Player owner;
    private final long time;

    public FeedOwner(String id, Player owner, long time) {
        // Subclasses use the four-argument constructor to pick a different view name, as
        // FeedOwnerCoupons does with "OWNER_COUPONS".
        this(id, "OWNER", owner, time);
    }

    public FeedOwner(String id, String viewName, Player owner, long time) {
        super(id, viewName);
        this.owner = owner;
        this.time = time;
    }



    public Player getOwner() {
        return owner;
    }

    public long getTime() {
        return time;
    }

    /**
     * Delegates to the inherited overload, passing this row's time.
     */
    public String getTimeDiffAfterText(Context context) {
        return getTimeDiffAfterText(context, getTime());
    }

    public long getDiff() {
       return getDiff(getTime());
    }

    public String getTimeDiffBeforeText(Context context) {
        return getTimeDiffBeforeText(context, getTime());
    }
}
