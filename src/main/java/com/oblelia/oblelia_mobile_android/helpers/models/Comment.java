/*
 * A comment shown as a feed item of type COMMENT. It carries the author's id, avatar and name, the
 * text, a time and a delete flag, all read-only through getters. Only setFeedId changes the object
 * after it is created.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class Comment extends FeedItem
{
    private String commentId;
    private String playerId;
    private String avatar;
    private String username;
    private String text;
    private long time;
    private boolean canDelete = false;

    /**
     * Starts with an empty feed id, which setFeedId fills in later.
     */
    public Comment()
    {
        super("", "COMMENT");
    }

    public String getCommentId()
    {
        return commentId;
    }

    public String getPlayerId()
    {
        return playerId;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public String getUsername()
    {
        return username;
    }

    public String getText()
    {
        return text;
    }

    public long getTime()
    {
        return time;
    }

    public boolean isCanDelete()
    {
        return canDelete;
    }

    /**
     * Writes the inherited id and returns this so the call can be chained right after creation.
     */
    public Comment setFeedId(final String feedId)
    {
        this.id = feedId;
        return this;
    }
}
