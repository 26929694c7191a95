/*
 * Handles the String result of a comment action on a feed item. A null result counts as success,
 * and any other value is passed to the fragment's loadDataInBackground. The feed-first constructor
 * gives mode 0, which removes the comment from the feed, and the comment-first constructor gives
 * mode 1, which toggles the comment's like. On success, each mode either posts the comment to a
 * fragment LiveData while the fragment is loading, or redraws the feed's adapter row.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import com.oblelia.data.model.socialFeed.SocialComment;
import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedComments;
import com.oblelia.data.model.socialFeed.SocialPagination;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentActionHandler implements Function1 {
    /**
     * 0 or 1, set by the constructor; invoke treats any value other than 0 as the like mode.
     */
    public final int mode;

    public final SocialComment comment;

    public final BaseSocialFeedFragment fragment;
    public final SocialFeed feed;

    public CommentActionHandler(SocialFeed socialFeed, BaseSocialFeedFragment baseSocialFeedFragment, SocialComment socialComment) {
        this.mode = 0;
        this.feed = socialFeed;
        this.fragment = baseSocialFeedFragment;
        this.comment = socialComment;
    }

    @Override
    public final Object invoke(Object obj) {
        SocialFeedComments comments;
        SocialFeedComments comments2;
        List<SocialComment> list;
        SocialFeedComments comments3;
        SocialFeedComments comments4;
        List<SocialComment> list3;
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                SocialFeed feed = this.feed;
                BaseSocialFeedFragment fragment = this.fragment;
                SocialComment comment = this.comment;
                if (it == null) {
                    comments = feed.getComments();
                    if (comments != null) {
                        List<SocialComment> list2 = comments.getList();
                        if (list2 != null) {
                            list2.remove(comment);
                        }
                    }
                    comments3 = feed.getComments();
                    SocialPagination pagination = comments3 != null ? comments3.getPagination() : null;
                    if (pagination != null) {
                        pagination.decreaseTotalCount();
                    }
                    comments2 = feed.getComments();
                    // The flag follows whether any comments remain: removing a from [a, b] leaves
                    // [b] and sets true, removing the last one leaves [] and sets false, and a
                    // null comments object or list gives false.
                    feed.setCommented((comments2 == null || (list = comments2.getList()) == null) ? false : !list.isEmpty());
                    comments4 = feed.getComments();
                    feed.setCommented((comments4 == null || (list3 = comments4.getList()) == null) ? false : !list3.isEmpty());
                    // While the fragment is loading, the adapter is left alone; the comment goes
                    // to pendingLiveData and the feed becomes the selected feed instead.
                    if (fragment.isLoading) {
                        fragment.pendingLiveData.postValue(comment);
                        fragment.getSelectedFeedViewModel().selectedFeed.setValue(feed);
                    } else {
                        // A position of -1 means the feed has no adapter row, so updateFeedItem
                        // still runs but no change is notified.
                        int iAdapterPositionOf = fragment.getFeedAdapter().adapterPositionOf(feed);
                        fragment.getFeedAdapter().updateFeedItem(feed, "");
                        if (iAdapterPositionOf != -1) {
                            fragment.getFeedAdapter().notifyItemChanged(iAdapterPositionOf, "update_social_feed_comment");
                        }
                    }
                } else {
                    fragment.loadDataInBackground(it);
                }
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                SocialFeed feed2 = this.feed;
                BaseSocialFeedFragment fragment2 = this.fragment;
                SocialComment comment2 = this.comment;
                // In the like mode, a non-null result changes nothing and is not forwarded
                // anywhere.
                if (it2 == null) {
                    // The count follows the new state: a comment that becomes liked gains one, and
                    // one that becomes unliked loses one.
                    comment2.setLiked(!comment2.getLiked());
                    if (comment2.getLiked()) {
                        comment2.increaseLikeCount();
                    } else {
                        comment2.decreaseLikeCount();
                    }
                    // In this mode the loading case posts to resultLiveData and leaves the
                    // selected feed unchanged.
                    if (fragment2.isLoading) {
                        fragment2.resultLiveData.postValue(comment2);
                    } else {
                        int iAdapterPositionOf2 = fragment2.getFeedAdapter().adapterPositionOf(feed2);
                        if (iAdapterPositionOf2 != -1) {
                            fragment2.getFeedAdapter().notifyItemChanged(iAdapterPositionOf2, "update_social_feed_comment");
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public CommentActionHandler(SocialComment socialComment, BaseSocialFeedFragment baseSocialFeedFragment, SocialFeed socialFeed) {
        this.mode = 1;
        this.comment = socialComment;
        this.fragment = baseSocialFeedFragment;
        this.feed = socialFeed;
    }
}
