/*
 * Handles list toggles for LeagueListFragment: expanding or collapsing a league group in place,
 * and asking the view model to add or remove a favourite league.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel

class LeagueGroupToggleAction(
    private val fragment: LeagueListFragment,
) : Function3<@ParameterName(name = "categoryId") Int, @ParameterName(name = "position") Int, @ParameterName(name = "isChecked") Boolean, Unit> {
    override fun invoke(categoryId: Int, position: Int, isChecked: Boolean) {
        val allLeaguesList = fragment.bulletinViewModel.getLeaguesInGroup(categoryId, fragment.bulletinViewModel.favouriteLeaguesLiveData.value?.data?.leagueIdList ?: linkedSetOf())
        if (isChecked) {
            // Leagues go in right after the group header: with position 5 and three leagues they
            // land at 6, 7 and 8, each with its own insert notification.
            var offset = position + 1
            allLeaguesList.forEach { league ->
                fragment.eventTypeViewModel.items.add(offset, league)
                fragment.eventTypeViewModel.notifyItemInserted(offset)
                offset++
            }
        } else {
            // Removal finds each league by equality in the current items, so leagues that are
            // already gone are skipped.
            allLeaguesList.forEach { league ->
                val index = fragment.eventTypeViewModel.items.indexOf(league)
                if (index != -1) {
                    fragment.eventTypeViewModel.items.removeAt(index)
                    fragment.eventTypeViewModel.notifyItemRemoved(index)
                }
            }
        }
    }
}

class FavouriteToggleAction(
    private val fragment: LeagueListFragment,
) : Function3<@ParameterName(name = "leagueId") Int, @ParameterName(name = "isFavourite") Boolean, @ParameterName(name = "position") Int, Unit> {
    override fun invoke(leagueId: Int, isFavourite: Boolean, position: Int) {
        val userId = fragment.sharedPref.getUserId()
        val model = FavouriteLeagueModel(userId ?: "", leagueId)
        // Loading is shown before the request; setting a LiveData value must happen on the main
        // thread.
        fragment.showLoading()
        if (isFavourite) {
            fragment.bulletinViewModel.addFavouriteLeague.value = model
        } else {
            fragment.bulletinViewModel.removeFavouriteLeague.value = model
        }
    }
}
