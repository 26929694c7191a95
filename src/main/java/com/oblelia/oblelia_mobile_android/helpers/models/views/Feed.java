/*
 * Wraps one raw feed response as a view model for a single post. The constructor reads everything
 * it needs from the response once: the post id, whether the given player posted it, the action
 * sequence and the coupon's play count, state, winning ratio and badge. Feed items and comments
 * live in two mutable lists that callers fill and edit after construction. getAllItemCounts and
 * remove treat both lists as one sequence. The list and badge getters replace null with empty
 * values, so callers of those getters never get null.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.models.Comment;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

import java.util.ArrayList;

public class Feed extends AbstractModel
{
    private boolean sticky;

    private boolean isMine;

    private int playedCount;

    private String state;

    private double winningRatio;

    private String badge;

    private ArrayList<FeedItem> feedItems = new ArrayList<>();

    private ArrayList<Comment> comments = new ArrayList<>();

    /**
     * Starts as "1" and is only read or replaced through its getter and setter; nothing in this
     * class interprets the value.
     */
    private String commentListLast = "1";

    private FeedRawResponse feedRaw;

    private String actionSequence;

    public Feed(FeedRawResponse feedRaw, @Nullable String myPlayerId)
    {
        super(feedRaw.getId());

        sticky = false;
        isMine = false;
        playedCount = 0;

        this.feedRaw = feedRaw;
        // A null myPlayerId always gives false, so no feed counts as the viewer's own when no id
        // is passed.
        isMine = myPlayerId != null && myPlayerId.equals(feedRaw.getPlayerId());
        actionSequence = feedRaw.getActionSequence();
        Coupon coupon = feedRaw.getCoupon();
        // Without a coupon, playedCount stays 0, winningRatio stays 0.0, and state and badge stay
        // null.
        if (coupon != null)
        {
            playedCount = coupon.getPlayedCount();
            state = coupon.getState();
            winningRatio = coupon.getWinningRatio();

            if (state != null)
            {
                badge = coupon.getBadge();
                // State "W" replaces the coupon's badge with "winner". Any other non-null state
                // keeps the coupon's badge. A null state leaves badge null, which getBadge later
                // turns into "".
                if (state.equals("W")) {
                    badge = "winner";
                }
            }
        }
    }

    public int getCommentCount()
    {
        // setComments accepts null, so this getter and getComments replace a null list with a new
        // empty one before using it.
        if(comments == null) {
            comments = new ArrayList<>();
        }
        return comments.size();
    }

    public int getPlayedCount() {
        return playedCount;
    }

    public double getWinningRatio() {
        return winningRatio;
    }

    public String getBadge() {
        if (badge == null) {
            badge = "";
        }
        return badge;
    }

    public String getState() {
        return state;
    }

    public FeedRawResponse getFeedRaw() {
        return feedRaw;
    }

    public boolean isMine() {
        return isMine;
    }

    @NonNull
    public ArrayList<Comment> getComments()
    {
        if(comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    @NonNull
    public ArrayList<FeedItem> getFeedItems() {
        if (feedItems == null) {
            feedItems = new ArrayList<>();
        }
        return feedItems;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void addComments(ArrayList<Comment> comments) {
        addComments(-1, comments);
    }

    /**
     * An index of -1 appends at the end. Any other index inserts the whole batch there and shifts
     * the existing comments right: with [a, b] and index 0, adding [x, y] gives [x, y, a, b]. An
     * index outside 0..size throws IndexOutOfBoundsException.
     */
    public void addComments(int index, ArrayList<Comment> comments) {
        if (index != -1) this.comments.addAll(index, comments);
        else this.comments.addAll(comments);
    }

    public void setFeedItems(@NonNull ArrayList<FeedItem> feedItems)
    {
        this.feedItems = feedItems;
    }

    public void addFeedItem(FeedItem feedItem)
    {
        feedItems.add(feedItem);
    }

    @Nullable
    public FeedItem getFeedItem()
    {
        return getFeedItem(0);
    }

    @Nullable
    public FeedItem getFeedItem(int feedItemIndex)
    {
        // Returns null only when the list is empty. On a non-empty list, an index past the end
        // still throws.
        return getFeedItems().size() <= 0 ? null : getFeedItems().get(feedItemIndex);
    }

    @Nullable
    public Comment getComment(int commentIndex)
    {
        return getComments().size() <= 0 ? null : getComments().get(commentIndex);
    }

    @NonNull
    public boolean isSticky()
    {
        return sticky;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setSticky(@NonNull Boolean sticky)
    {
        this.sticky = sticky;
    }

    public String getActionSequence() {
        return actionSequence;
    }

    @Nullable
    public FeedItem getFeedItemWithTypeId(int typeId) {
        FeedItem item = null;
        // Returns the first item whose type equals typeId. Resetting item to null after each miss
        // makes the result null when nothing matches.
        for (int i = 0 ; i < feedItems.size(); i++) {
            item = feedItems.get(i);
            if (item.getType() == typeId)
                break;
            item = null;
        }
        return item;
    }

    public int addComment(Comment comment) {
        // ArrayList.add always returns true, so this returns the new comment's index, which is
        // size minus one.
        return comments.add(comment) ? comments.size() - 1 : -1;
    }

    // Indices cover feed items first, then comments.
    public void remove(int itemIndex) {
        // Example with two feed items and three comments: index 1 is at most 1, so the second feed
        // item is removed. Index 3 gives commentIndex 3 - 2 = 1, so the second comment is removed.
        int feedIndex = feedItems.size() - 1;
        if (itemIndex <= feedIndex) {
            feedItems.remove(itemIndex);
        } else {
            int commentIndex = itemIndex - feedItems.size();
            comments.remove(commentIndex);
        }
    }

    public String getCommentListLast()
    {
        return commentListLast;
    }

    public void setCommentListLast(String commentListLast)
    {
        this.commentListLast = commentListLast;
    }

    public Comment getComment() {
        return getComment(0);
    }

    public int getAllItemCounts()
    {
        // This total is the number of combined positions that remove accepts; the last valid index
        // is this count minus one.
        return getComments().size() + getFeedItems().size();
    }
}
