/*
 * Turns the coupons carried by a betting response into feed entries for a list adapter.
 * getAdapterData wraps each coupon in a FeedRawResponse with the fixed type 99. It builds a Feed
 * from that wrapper and the signed-in player's id, then adds it to the feedData field and returns
 * that field. When no player is signed in, the id passed is an empty string.
 */
package com.oblelia.oblelia_mobile_android.leaderboard.models.responses;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

import java.util.ArrayList;

public class BettingResponse extends AbstractResponse {

    private ArrayList<Coupon> coupons = new ArrayList<Coupon>();

    FeedData feedData = new FeedData();

    /**
     * The view-type string is stored in the field inherited from AbstractResponse.
     */
    public BettingResponse(String viewTypes) {
        super();
        this.viewTypes = viewTypes;
    }

    /**
     * With no arguments, the view type defaults to the string "no error".
     */
    public BettingResponse() {
        this("no error");
    }

    public FeedData getAdapterData() {
        noErrorAdapterData(this.feedData);
        return this.feedData;
    }

    private void noErrorAdapterData(FeedData feedData) {
        String myPlayerId = "";
        if (ObleliaApplication.getInstance().getMyPlayer() != null) {
            myPlayerId = ObleliaApplication.getInstance().getMyPlayer().getId();
        }
        // A null coupon list is replaced with an empty one, so the loop below runs zero times and
        // returns feedData unchanged instead of throwing.
        if (coupons == null) {
            coupons = new ArrayList<Coupon>();
        }

        for (Coupon coupon : this.coupons) {
            FeedRawResponse feedRawResponse = new FeedRawResponse(coupon.getFeedId());
            feedRawResponse.setCoupon(coupon);
            feedRawResponse.setType(99);

            Feed feed = new Feed(feedRawResponse, myPlayerId);
            // The Feed returned by addItems replaces the local one, and that returned object is
            // the one added to feedData.
            feed = feedRawResponse.addItems(feed);

            feedData.addFeed(feed);
        }
    }
}
