/*
 * Feed row that separates entries, given type code 14 through its name.
 */
package com.oblelia.oblelia_mobile_android.social.models;

import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

public class SeperatorItem extends FeedItem{
    public SeperatorItem(FeedRawResponse feed) {
        super(feed.getId(), "FEED_SEPERATOR");
    }
}
