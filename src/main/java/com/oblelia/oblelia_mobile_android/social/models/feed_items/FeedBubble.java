/*
 * Feed row carrying bubble text, registered under type name "BUBBLE", which maps to code 2 in
 * FeedItem.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class FeedBubble extends FeedItem {
    private final String text;

    public FeedBubble(String id, String text) {
        super(id, "BUBBLE");
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
