package com.oblelia.oblelia_mobile_android.widgets.social_widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a downward scroll brings the list's last rows into view. A subclass
 * overrides onLoadMore or loadNextPage (onLoadMore hands on to loadNextPage).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many rows before the end the next page is requested. */
    private static final int VISIBLE_THRESHOLD = 3;

    protected final LinearLayoutManager layoutManager;

    /** The first row in view after the last scroll (0: the list is at its top). */
    public int firstVisibleItemsPosition;

    /** Whether the next page may be requested (off while a load runs). */
    public boolean onLoadMoreNewApi = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        firstVisibleItemsPosition = layoutManager.findFirstVisibleItemPosition();
        if (dy <= 0 || !onLoadMoreNewApi) {
            return;
        }
        int total = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        if (total > 0 && last + VISIBLE_THRESHOLD >= total) {
            onLoadMore();
        }
    }

    public void onLoadMore() {
        loadNextPage();
    }

    public void loadNextPage() {
    }
}
