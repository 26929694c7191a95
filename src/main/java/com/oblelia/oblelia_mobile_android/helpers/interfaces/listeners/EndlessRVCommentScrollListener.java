/*
 * Adapts the endless-scroll listener to a comment list: the total count is the number of comments
 * in the adapter's feed, and the last visible position is measured among comments by removing the
 * feed items and section 0's header and footer. Subclasses still supply onLoadMore.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;

import org.zakariya.stickyheaders.SectioningAdapter;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public abstract class EndlessRVCommentScrollListener extends EndlessRVScrollListener {

    protected EndlessRVCommentScrollListener(StickyHeaderLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected int getTotalItemCount(SocialAdapter adapter) {
        // Stays 0 when the adapter has no feed data or feed, so the base listener's threshold
        // check never requests more comments.
        int totalItemCount = 0;
        FeedData feedData = adapter.getFeedData();
        if (feedData != null) {
            Feed feed = feedData.getFeed();
            if (feed != null)
                totalItemCount = feed.getComments().size();
        }
        return totalItemCount;
    }

    @Override
    protected int findLastVisibleItemPosition(SocialAdapter adapter) {
        int lastVisibleItemPosition = 0;
        if (adapter != null) {
            SectioningAdapter.ItemViewHolder firstVisibleItem = getFirstVisibleItemViewHolder();
            if (firstVisibleItem != null) {
                FeedData feedData = adapter.getFeedData();
                if (feedData != null) {
                    Feed feed = feedData.getFeed();
                    if (feed != null) {
                        // Example: first visible item at position 2 in its section, 6 visible rows
                        // and 3 feed items give 2 + 6 - 3 - 1 = 4; a header in section 0 lowers it
                        // to 3, and a footer to 2.
                        lastVisibleItemPosition = firstVisibleItem
                                .getPositionInSection() + getVisibleItemCount() - feed.getFeedItems().size() - 1;

                        lastVisibleItemPosition = lastVisibleItemPosition - (adapter.doesSectionHaveHeader(0) ? 1 : 0);

                        lastVisibleItemPosition = lastVisibleItemPosition - (adapter.doesSectionHaveFooter(0) ? 1 : 0);
                    }
                }
            }
        }
        return lastVisibleItemPosition;
    }
}
