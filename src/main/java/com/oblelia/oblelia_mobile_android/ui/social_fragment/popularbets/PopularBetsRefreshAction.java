/*
 * Pull-to-refresh listener for PopularBetsFragment with two kinds. Kind 0 shows loading, loads
 * popular bets and then swaps itself for a kind 1 listener, which only reloads.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets;

import app.binding.FragmentPopularBetsBinding;

public final class PopularBetsRefreshAction implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final PopularBetsFragment fragment;

    public PopularBetsRefreshAction(PopularBetsFragment popularBetsFragment, int kind) {
        this.kind = kind;
        this.fragment = popularBetsFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                PopularBetsFragment fragment = this.fragment;
                fragment.showLoading();
                // After the first pull the listener is replaced, so the second and every later
                // pull skips showLoading.
                fragment.loadPopularBets();
                ((FragmentPopularBetsBinding) fragment.getBinding2()).swipeRefreshLayout.setOnRefreshListener(new PopularBetsRefreshAction(fragment, 1));
                return;
            default:
                this.fragment.loadPopularBets();
                return;
        }
    }
}
