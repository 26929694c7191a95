/*
 * Requests one more page when the kings list is scrolled near its end. It reads the latest (flag,
 * Resource) pair from the view model, shows or hides the fragment's loading indicator according to
 * that resource's state, and after a success bumps pageCount and launches a KingsPageRequest. The
 * shared state it relies on is the fragment's isLoading and the view model's resultLiveData,
 * selectedTabType and pageCount.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData;
import com.oblelia.data.util.Resource;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.EndlessScrollListener;

public final class KingsScrollListener extends EndlessScrollListener {
    /**
     * Despite its name, this field holds the fragment. The view model is fetched through
     * getViewModel on each use.
     */
    public final KingsFragment viewModel;

    public KingsScrollListener(LinearLayoutManager linearLayoutManager, KingsFragment kingsFragment) {
        super(linearLayoutManager);
        this.viewModel = kingsFragment;
    }

    @Override
    public final void onLoadMore() {
        KingsFragment kingsFragment = this.viewModel;
        // While the fragment reports a load in progress, a scroll does nothing, so a second page
        // request is never stacked on the running one.
        if (kingsFragment.isLoading) {
            return;
        }
        kotlin.Pair pair = (kotlin.Pair) kingsFragment.getViewModel().resultLiveData.getValue();
        // If no result has been posted yet, there is nothing to page from.
        if (pair == null) {
            return;
        }
        Resource resource = (Resource) pair.getSecond();
        // An error hides the indicator and any other non-success state shows it. Neither requests
        // a page.
        if (!(resource instanceof Resource.Success)) {
            if (resource instanceof Resource.Error) {
                kingsFragment.hideLoading();
                return;
            } else {
                kingsFragment.showLoading();
                return;
            }
        }
        SocialBestsResponseData socialBestsResponseData = (SocialBestsResponseData) ((Resource.Success) resource).getData();
        // A success with null data does nothing, not even hiding the indicator.
        if (socialBestsResponseData != null) {
            kingsFragment.hideLoading();
            // Further pages are only loaded for the kings tab while the page count is below 3.
            if (!socialBestsResponseData.getPagination().getHasToPaginate() || kingsFragment.getViewModel().selectedTabType != KingsTab.BETS_KINGS_TAB_ID.getType() || kingsFragment.getViewModel().pageCount >= 3) {
                return;
            }
            // pageCount is raised before the launch. From 2, this call makes it 3, and the next
            // scroll stops at the check above. The request is launched with false as its flag.
            kingsFragment.getViewModel().pageCount++;
            SocialKingsViewModel socialKingsViewModel = kingsFragment.getViewModel();
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(socialKingsViewModel);
            KingsPageRequest pageRequest = new KingsPageRequest(socialKingsViewModel, false, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pageRequest);
        }
    }
}
