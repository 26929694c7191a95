/*
 * Owner row for a coupon feed, with view name "OWNER_COUPONS" (code 10). The constructor builds
 * the owner Player from the coupon and copies the state, played count, ownership and action
 * sequence from the Feed. It copies cost, prize, play permission, avatars, source id and finished
 * flag from the Coupon. All of these are snapshots taken at construction, so later changes to the
 * Feed or Coupon do not show up here.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;

import java.util.ArrayList;

public class FeedOwnerCoupons extends FeedOwner{
    private final String state;

    private double cost;
    private double prizeNetAmount;
    private boolean isCanPlayNow;
    private String sourceCouponId;
    private ArrayList<String> avatars;
    private String couponId;
    private int playedCount;
    private final boolean finished;
    private final boolean isMine;
    private final String actionSequence;
    private String couponOwnerId;
    private String couponOwnerName;


    public FeedOwnerCoupons(String info_id, Feed feed, Coupon coupon, long time) {
        // The owner shown for the row is derived from the coupon itself, not from the feed.
        super(info_id, "OWNER_COUPONS", new Player(coupon), time);
        this.couponId = coupon.getCouponId();


        // These fields come from the feed, not the coupon.
        this.state = feed.getState();
        this.playedCount = feed.getPlayedCount();
        this.isMine = feed.isMine();
        this.actionSequence = feed.getActionSequence();

        // These fields come from the coupon.
        this.cost = coupon.getCost();
        this.prizeNetAmount = coupon.getPrizeNetAmount();
        this.isCanPlayNow = coupon.isCanPlay();
        this.avatars = coupon.getAvatars();
        this.sourceCouponId = coupon.getSourceCouponId();
        this.finished = coupon.isFinished();
    }


    public String getState() {
        return state;
    }

    public double getCost() {
        return cost;
    }

    public double getPrizeNetAmount() {
        return prizeNetAmount;
    }

    public boolean isCanPlayNow() {
        return isCanPlayNow;
    }

    public int getPlayedCount() {
        return playedCount;
    }

    public ArrayList<String> getAvatars() {
        return avatars;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getSourceCouponId() {
        return sourceCouponId;
    }

    public String getCouponId(){
        return couponId;
    }

    /**
     * Returns the inherited "time after" text, but when it equals the time_after_text_over string
     * resource it returns the caller's finishedText instead. For example, if the time has passed
     * and the inherited text matches that resource, passing "done" returns "done". For any other
     * text the inherited value is returned unchanged.
     */
    public String getTimeDiffAfterText(Context context, String finishedText) {
        String afterTime = super.getTimeDiffAfterText(context);
        if (afterTime.equals(context.getString(R.string.time_after_text_over))) {
            afterTime = finishedText;
        }
        return afterTime;
    }


    public String getCouponOwnerName() {
        return couponOwnerName;
    }

    public String getCouponOwnerId() {
        return couponOwnerId;
    }
}
