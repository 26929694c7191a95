/*
 * Feed row that holds the like, comment, delete and share state of one raw feed. The constructor
 * copies these values out of the FeedRawResponse once, so later changes to the raw object are not
 * reflected here. The type name "INTERRACTION" maps to type code 8 in FeedItem, and the caller's
 * type argument goes into feedType.
 */
package com.oblelia.oblelia_mobile_android.social.models;

import com.oblelia.oblelia_mobile_android.helpers.models.Comment;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

import java.util.ArrayList;

public class FeedInterraction extends FeedItem {
    private FeedRawResponse rawFeed;
    private int commentCount = 0;
    private ArrayList<Comment> comments = new ArrayList<>();
    private int likeCount = 0;
    private ArrayList<String> likes = new ArrayList<>();
    private boolean liked = false;
    private boolean canDelete = false;
    private boolean commentAccepted = false;
    private int shareCount = 0;
    private boolean canShare ;




    public FeedInterraction(FeedRawResponse feed, boolean canShare, int type) {
        super(feed.getId(), "INTERRACTION");
        rawFeed = feed;
        // feedType is package-private in FeedItem, which is why it can be assigned here;
        // getFeedType turns it into a feed name.
        this.feedType = type;
        commentCount = feed.getCommentCount();
        comments = feed.getComments();
        likeCount = feed.getLikeCount();
        likes = feed.getLikes();
        liked = feed.isLiked();
        canDelete = feed.isCanDelete();
        commentAccepted = feed.isCommentAccepted();
        // Sharing is allowed only when the caller permits it and the feed carries a coupon; for
        // example, true with a null coupon gives false.
        this.canShare = canShare && feed.getCoupon() != null;
    }

    public FeedInterraction(FeedRawResponse feed, int type) {
        this(feed, false, type);
    }

    public FeedRawResponse getRawFeed() {
        return rawFeed;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public ArrayList<Comment> getComments() {
        // A null list from the raw feed is replaced with an empty one on first access, so callers
        // can iterate without null checks.
        if (comments == null)
            comments = new ArrayList<>();
        return comments;
    }

    public void setCommentAccepted(boolean commentAccepted) {
        this.commentAccepted = commentAccepted;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ArrayList<String> getLikes() {
        // Same lazy empty-list replacement as getComments.
        if (likes == null)
            likes = new ArrayList<>();
        return likes;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCommentAccepted() {
        return commentAccepted;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }
}
