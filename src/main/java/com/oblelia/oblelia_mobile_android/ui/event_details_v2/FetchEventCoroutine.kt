/*
 * Requests the stream view model's favourites for the player key stored in shared preferences.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

suspend fun EventDetailFragment.fetchEvent() {
    streamViewModel.fetchFavourites(sharedPrefs.playerKey)
}
