package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The popular bets' pull-to-refresh, set again by the empty state's retry: the shown tab's bets load again. */
class PopularBetsRefreshListener(
    private val fragment: PopularBetsFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshPopularBets()
    }
}
