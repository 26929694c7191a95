package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.support.v7.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;

import org.zakariya.stickyheaders.SectioningAdapter;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

/**
 * Calls onLoadMore when scrolling comes within visibleThreshold of the end. By default items are
 * counted as sections.
 */
public abstract class EndlessRVScrollListener extends RecyclerView.OnScrollListener {
    private StickyHeaderLayoutManager mLayoutManager;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first scroll that sees items only records the count and loads nothing.
     */
    private boolean loading = true;
    private int startingPageIndex = 1;
    private int visibleItemCount;
    private int visibleThreshold = 1;


    public EndlessRVScrollListener(StickyHeaderLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        setVisibleItemCount(mLayoutManager.getChildCount());
        SocialAdapter adapter = ((SocialAdapter) ((RecyclerView) view).getAdapter());
        int totalItemCount = getTotalItemCount(adapter);
        int lastVisibleItemPosition = findLastVisibleItemPosition(adapter);

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (visibleThreshold <= totalItemCount) && (visibleThreshold + lastVisibleItemPosition) >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
    }

    protected int getTotalItemCount(SocialAdapter adapter) {
        return adapter.getNumberOfSections();
    }

    /**
     * Walks forward from the first visible section, taking away each whole section that still fits
     * among the visible rows. Example: first row at index 1 of section 2, 8 visible, sections of 3
     * rows: 7 leaves 4 at section 3, then 1 at section 4, so it returns 4.
     */
    protected int findLastVisibleItemPosition(SocialAdapter adapter) {
        SectioningAdapter.ItemViewHolder firstVisibleItem = getFirstVisibleItemViewHolder();

        int lastVisibleItemPosition = 0;
        if (firstVisibleItem != null) {
            lastVisibleItemPosition = firstVisibleItem.getSection();
            int lastVisibleItemIndex = firstVisibleItem
                    .getPositionInSection();

            int remainingVisibleItem = getVisibleItemCount() - lastVisibleItemIndex;

            int numberOfItemInSection = getNumberOfItemInSection(adapter, lastVisibleItemPosition);

            while (numberOfItemInSection != 0 && remainingVisibleItem >= numberOfItemInSection) {
                remainingVisibleItem -= numberOfItemInSection;
                ++lastVisibleItemPosition;
                numberOfItemInSection = getNumberOfItemInSection(adapter, lastVisibleItemPosition);
            }
        }
        return lastVisibleItemPosition;
    }

    SectioningAdapter.ItemViewHolder getFirstVisibleItemViewHolder() {
        return mLayoutManager.getFirstVisibleItemViewHolder(false);
    }

    /**
     * Counts rows including header and footer. Returns 0 past the last feed, which ends the walk.
     */
    private int getNumberOfItemInSection(SocialAdapter adapter, int currentSection) {
        int numberOfItemInSection = 0;
        FeedData feedData = adapter.getFeedData();
        int numberOfSection = feedData.getFeeds().size();
        if (numberOfSection <= currentSection)
            return numberOfItemInSection;
        numberOfItemInSection = adapter.getNumberOfItemsInSection(currentSection);
        numberOfItemInSection += adapter.doesSectionHaveHeader(currentSection) ? 1 : 0;
        numberOfItemInSection += adapter.doesSectionHaveFooter(currentSection) ? 1 : 0;
        return numberOfItemInSection;
    }

    /**
     * Call when the list is replaced, so paging restarts at the first page.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    int getVisibleItemCount() {
        return visibleItemCount;
    }

    protected void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

}
