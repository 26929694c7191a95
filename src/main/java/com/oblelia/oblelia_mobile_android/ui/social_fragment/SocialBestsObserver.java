/*
 * Observes Resource updates for a BaseSocialFeedFragment, with kind choosing the reaction and
 * unsuccessful resources ignored. Kind 0 launches PlayedCouponCountContinuation on the fragment's
 * lifecycle scope, passing the count read from getJalveDorViewModel(). Any other kind acts only
 * when the resource passes isSuccessWithData and carries a non-null results list; it then replaces
 * the feed adapter's winnerUsers and refreshes the adapter.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;

import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData;
import com.oblelia.data.model.socialnew.kings.SocialBestsResult;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import java.util.Collection;
import java.util.List;

import app.social4.FeedListAdapter;

public final class SocialBestsObserver implements Observer {
    public final int kind;
    public final BaseSocialFeedFragment fragment;

    public SocialBestsObserver(BaseSocialFeedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseSocialFeedFragment fragment = this.fragment;
        Resource it = (Resource) obj;
        switch (this.kind) {
            case 0:
                if (it.getStatus() == Status.SUCCESS) {
                    // The int count is read once at this point, so later changes in the view model
                    // do not reach the launched coroutine.
                    int count = fragment.getJalveDorViewModel().count;
                    // The lifecycle scope ties the launched job to the fragment's lifecycle, so
                    // the job is cancelled when the fragment is destroyed.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayedCouponCountContinuation(fragment, count, null));
                    return;
                }
                return;
            default:
                if (com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(it)) {
                    SocialBestsResponseData socialBestsResponseData = (SocialBestsResponseData) it.getData();
                    List<SocialBestsResult> results = socialBestsResponseData != null ? socialBestsResponseData.getResults() : null;
                    if (results != null) {
                        FeedListAdapter feedAdapter = fragment.getFeedAdapter();
                        // A new mutable copy of the results is stored, so later edits to the
                        // adapter's list do not write through to the response data.
                        feedAdapter.winnerUsers = kotlin.collections.CollectionsKt.toMutableList((Collection) results);
                        feedAdapter.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
