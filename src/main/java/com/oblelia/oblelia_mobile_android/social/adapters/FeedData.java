/*
 * Holds the list of Feed objects an adapter shows, an adapter type, and a last string that addAll
 * copies over from the data it appends. Reads go through getFeeds and getLast, which replace a
 * null list with an empty one and a null last with an empty string.
 */
package com.oblelia.oblelia_mobile_android.social.adapters;

import android.support.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;

import java.util.ArrayList;

public class FeedData {

    private Enums.AdapterTypes type;

    private ArrayList<Feed> feeds = new ArrayList<>();
    private String last;

    public void setType(Enums.AdapterTypes type) {
        this.type = type;
    }

    public Enums.AdapterTypes getType() {
        return type;
    }

    public ArrayList<Feed> getFeeds() {
        if (feeds == null) feeds = new ArrayList<>();
        return feeds;
    }

    @Nullable
    public Feed getFeed() {
        return getFeed(0);
    }

    @Nullable
    Feed getFeed(int item_index) {

        Feed feed = null;

        if (getFeeds().size() > 0) {

            // An index equal to the size is pulled back by one, so with three feeds getFeed(3)
            // returns the third; a negative index returns null.
            if (getFeeds().size() <= item_index)
                --item_index;

            if (item_index >= 0)
                feed = getFeeds().get(item_index);
        }

        return feed;
    }

    public void removeFeed(int item_index) {
        if (getFeeds().size() > 0 && item_index >= 0)
            getFeeds().remove(item_index);
    }

    public void addAll(FeedData feedData) {
        getFeeds().addAll(feedData.getFeeds());
        // last is replaced, not merged, with the appended data's value.
        setLast(feedData.getLast());
    }

    @Nullable
    public Feed getLastFeed() {
        // On an empty list this asks for index -1 and gets null.
        return getFeed(getFeeds().size() - 1);
    }

    public void addFeed(Feed feed) {
        addFeed(feed, -1);
    }

    public void addFeed(Feed feed, int index) {

        if (index < 0) feeds.add(feed);
        else feeds.add(index, feed);

    }

    public String getLast() {

        if (last == null) last = "";

        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

}
