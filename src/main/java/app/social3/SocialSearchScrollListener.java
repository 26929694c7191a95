/*
 * Loads further search pages for a SearchDialogFragment as the list scrolls, reading the latest
 * search results in its view model to decide whether another page exists.
 */
package app.social3;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.social.feed.SearchViewModel;

import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialSearchResponse;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.EndlessScrollListener;

public final class SocialSearchScrollListener extends EndlessScrollListener {

    public final SearchDialogFragment fragment;

    public SocialSearchScrollListener(SearchDialogFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void loadNextPage() {
        SearchDialogFragment fragment = this.fragment;
        Resource resource = (Resource) fragment.getViewModel().searchResults.getValue();
        // Nothing is fetched when there are no current results, when they carry no data, or when
        // pagination reports no next page.
        if (resource != null) {
            SocialSearchResponse searchResponse = (SocialSearchResponse) resource.getData();
            if (searchResponse != null && searchResponse.getPagination().getHasNextPage()) {
                SearchViewModel viewModel = fragment.getViewModel();
                // The page index goes up by one before fetch is called with the page size, for
                // example from 2 to 3.
                viewModel.pageIndex++;
                viewModel.fetch(viewModel.pageSize);
            }
        }
    }
}
