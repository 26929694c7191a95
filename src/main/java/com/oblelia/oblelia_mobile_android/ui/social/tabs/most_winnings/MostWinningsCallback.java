/*
 * Handles two events of the most-winnings feed tab, and which constructor built the callback
 * decides which one. Kind 0 takes a feed list: it either only hides the empty and progress views
 * or starts a SocialFeedLoader coroutine in the fragment's lifecycle scope. Kind 1 takes the
 * profile Resource: it publishes the user id, sets the signed-in and loading flags from one
 * success check, and fires a refresh the first time only. Both kinds share the viewModel and
 * fragment fields.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;



import com.google.common.util.concurrent.CommonHelpers;
import com.oblelia.data.model.socialFeed.SocialFeedPlayer;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import databinding.FragmentSocialFeedMostWinningBinding;

import app.social4.FeedListAdapter;

import java.util.List;

import app.social.SocialFeedListViewModel;

import kotlin.Unit;

public final class MostWinningsCallback implements Function1 {
    /**
     * The (view model, fragment) constructor sets 0 and the (fragment, view model) constructor
     * sets 1, so argument order alone selects the branch.
     */
    public final int kind;
    public final SocialFeedListViewModel viewModel;
    public final MostWinningsFragment fragment;

    public MostWinningsCallback(SocialFeedListViewModel socialFeedViewModel2, MostWinningsFragment mostWinningsFragment) {
        this.kind = 0;
        this.viewModel = socialFeedViewModel2;
        this.fragment = mostWinningsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SocialFeedListViewModel socialFeedViewModel2 = this.viewModel;
        MostWinningsFragment mostWinningsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // static read kept so the fragment class is initialised first
                int init = MostWinningsFragment.INIT;
                // While feedScope is active, no loader is started and the list argument goes
                // unused. Value 8 is View.GONE for both views.
                if (socialFeedViewModel2.feedScope.isActive()) {
                    FragmentSocialFeedMostWinningBinding mostWinningsBinding = (FragmentSocialFeedMostWinningBinding) mostWinningsFragment.getBinding2();
                    mostWinningsBinding.emptyView.setVisibility(8);
                    mostWinningsBinding.progressView.setVisibility(8);
                    return unit;
                }
                // The loader runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mostWinningsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocialFeedLoader(mostWinningsFragment, list, socialFeedViewModel2, null));
                return unit;
            }
            default: {
                Resource resource = (Resource) obj;
                int init = MostWinningsFragment.INIT;
                SocialFeedPlayer.Companion companion = SocialFeedPlayer.Companion;
                MyProfileData myProfileData;
                String selfUserId;
                // If the resource, its data or its id is null, the id falls back to an empty
                // string. SELF_USER_ID is therefore overwritten on every call.
                if (resource == null || (myProfileData = (MyProfileData) resource.getData()) == null
                        || (selfUserId = myProfileData.getId()) == null) {
                    selfUserId = "";
                }
                companion.setSELF_USER_ID(selfUserId);
                FeedListAdapter feedAdapter = mostWinningsFragment.getFeedAdapter();
                // One CommonHelpers.isSuccessWithData(resource) result sets three flags. isRefreshing is static and therefore
                // shared by every FeedListAdapter.
                boolean signedIn = CommonHelpers.isSuccessWithData(resource);
                FeedListAdapter.isRefreshing = signedIn;
                feedAdapter.isSignedIn = signedIn;
                socialFeedViewModel2.loading = CommonHelpers.isSuccessWithData(resource);
                // isDataLoaded limits this to the first profile update, which shows loading and
                // fires refreshEvent. Later updates only reset the flags above. The flag is set
                // after the call, so if the call throws, the next update tries again.
                if (!mostWinningsFragment.isDataLoaded) {
                    mostWinningsFragment.showLoading();
                    mostWinningsFragment.getMainViewModel().refreshEvent.call();
                    mostWinningsFragment.isDataLoaded = true;
                }
                return unit;
            }
        }
    }

    /**
     * This constructor sets kind 1, which sends invoke to the profile-resource branch.
     */
    public MostWinningsCallback(MostWinningsFragment mostWinningsFragment, SocialFeedListViewModel socialFeedViewModel2) {
        this.kind = 1;
        this.fragment = mostWinningsFragment;
        this.viewModel = socialFeedViewModel2;
    }
}
