/*
 * Feed row carrying a plain body text, registered under type name "BODY", which maps to code 4.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class FeedBody extends FeedItem {
    private final String text;

    public FeedBody(String id, String text) {
        super(id, "BODY");
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
