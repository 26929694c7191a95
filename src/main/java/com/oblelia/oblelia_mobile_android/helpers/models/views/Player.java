/*
 * Holds a player's profile fields for display. Gson can fill them through the serialized names, or
 * one of the two constructors can copy them from a feed response or a coupon. The player's
 * identity is stored twice, in the base id and in playerId, and getId reconciles the two. The text
 * getters for logo, rank and description turn null into an empty string and keep it.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.views;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

public class Player extends AbstractModel
{
    private String username;

    /**
     * Gson reads this field from either the "avatar" key or the "avatarUrl" key.
     */
    @SerializedName(value = "avatar", alternate = "avatarUrl")
    private String avatar;

    private String logo;

    private String rank;

    private boolean king;

    private String playerId;

    private int place;

    private String description;

    private int change;

    private int followerCount;

    private int followed;

    public Player(FeedRawResponse feedRawResponse)
    {
        // The base id and playerId both get the feed's player id, so getId and getPlayerId agree
        // for feed-built players.
        super.id = feedRawResponse.getPlayerId();
        playerId = feedRawResponse.getPlayerId();
        username = feedRawResponse.getUsername();
        avatar = feedRawResponse.getAvatar();
        logo = feedRawResponse.getLogo();
        rank = feedRawResponse.getRank();
        king = feedRawResponse.isKing();
    }

    public Player(Coupon coupon)
    {
        super.id = coupon.getPlayerId();
        playerId = coupon.getPlayerId();
        // Uses the coupon's first avatar. When the list is null or empty, it falls back to the
        // avatar of the application's own player, so getMyPlayer must return a player at that
        // point.
        if (coupon.getAvatars() != null && coupon.getAvatars().size() > 0) {
            this.avatar = coupon.getAvatars().get(0);
        } else {
            this.avatar = ObleliaApplication.getInstance().getMyPlayer().getAvatar();
        }
    }

    @Override
    public String getId()
    {
        // When the base id is null, the first call copies playerId into it and later calls return
        // that stored value. Because getPlayerId also goes through here, the base id wins whenever
        // it is set.
        if (super.getId() == null)
            super.setId(playerId);

        return super.getId();
    }

    public int getFollowed() {
        return followed;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getPlayerId() {
        return getId();
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLogo() {
        // A null logo is replaced by "" and stored. getRank and getDescription do the same, so
        // these three getters never return null.
        if ( logo == null)
            logo = "";
        return logo;
    }

    public String getRank() {
        if (rank == null)
            rank = "";
        return rank;
    }

    public boolean isKing() {
        return king;
    }

    public int getPlace() {
        return place;
    }

    public String getDescription() {
        if (description == null)
            description = "";
        return description;
    }

    public int getChange() {
        return change;
    }

    public void setFollowed(boolean followed)
    {
        // Stored as 1 for true and 0 for false, because getFollowed returns an int.
        this.followed = followed ? 1 : 0;
    }
}
