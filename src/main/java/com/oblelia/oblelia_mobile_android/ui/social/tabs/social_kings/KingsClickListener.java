/*
 * Serves three buttons of the bests ranking screen, picked by kind: previous tab, next tab, or
 * load web content. Each click reads the fragment's RankingViewModel at that moment rather than
 * holding on to one.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;


import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsTabs;

import app.social.RankingViewModel;
import app.social.WebContentLoader;

public final class KingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SocialBestsFragment fragment;

    public KingsClickListener(SocialBestsFragment socialBestsFragment, int kind) {
        this.kind = kind;
        this.fragment = socialBestsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RankingViewModel viewModel = this.fragment.getViewModel();
                // getOrNull returns null for an index outside tabsList. On the first tab, where
                // currentPosition is 0 and the index is -1, the click does nothing instead of
                // throwing.
                QuaveNixBestsTabs quaveNixBestsTabs = (QuaveNixBestsTabs) kotlin.collections.CollectionsKt.getOrNull(viewModel.tabsList, viewModel.currentPosition - 1);
                if (quaveNixBestsTabs != null) {
                    viewModel.selectTab(viewModel.currentPosition - 1);
                }
                break;
            case 1:
                RankingViewModel viewModel2 = this.fragment.getViewModel();
                // The same bound applies at the far end. With 4 tabs and currentPosition 3, index
                // 4 is out of range and no tab is selected.
                QuaveNixBestsTabs quaveNixBestsTabs2 = (QuaveNixBestsTabs) kotlin.collections.CollectionsKt.getOrNull(viewModel2.tabsList, viewModel2.currentPosition + 1);
                if (quaveNixBestsTabs2 != null) {
                    viewModel2.selectTab(viewModel2.currentPosition + 1);
                }
                break;
            default:
                RankingViewModel viewModel3 = this.fragment.getViewModel();
                // Without a webContentId nothing is started. The loader runs in the view model's
                // scope, so it outlives the click and ends when the view model is cleared.
                if (viewModel3.webContentId != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebContentLoader(viewModel3, null));
                }
                break;
        }
    }
}
