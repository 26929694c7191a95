package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.binding.BulletinFragmentBinding

// Clears the current leagues and loads them again.
suspend fun LeagueListFragment.loadLeaguesCoroutine() {
    // Old leagues are cleared first, so the reload starts empty.
    clearLeagues(null)
    (getBinding() as BulletinFragmentBinding).contentFlipper.m0(0)
    loadLeagues()
}
