/*
 * Feed row for the user who shared an entry, with the share time, under view name "SHARER" (code
 * 1). Both values are final and set only in the constructor.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class FeedSharer extends FeedItem {
    private final Player sharer;
    private final long sharedTime;

    public FeedSharer(String id, Player sharer, long sharedTime) {
        super(id, "SHARER");
        this.sharer = sharer;
        this.sharedTime = sharedTime;
    }

    public Player getSharer() {
        return sharer;
    }

    public long getSharedTime() {
        return sharedTime;
    }
}
