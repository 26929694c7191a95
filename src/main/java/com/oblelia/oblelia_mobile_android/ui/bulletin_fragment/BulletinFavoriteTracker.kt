/*
 * Acts as a three-argument callback from the live bulletin that either posts a favourite change or
 * opens an event's detail screen, depending on caseIndex. Case 0 builds a FavoriteModel from the
 * stored player key and the event id, then pushes it into one of two favourite LiveData. Every
 * other case reads the second argument as an event type id, builds a header key and navigates to
 * the event detail.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import extensions.joinItemTitles
import tabs.navigation.FragmentTransactionType

class BulletinFavoriteTracker(
    private val fragment: LiveBulletinFragment,
    private val caseIndex: Int
) : (Int, Any, Boolean) -> Unit {
    // The second argument is a Boolean for case 0 and the event type id for the other case
    override fun invoke(eventId: Int, extra: Any, isFavourite: Boolean) {
        // caseIndex is fixed at construction, so each instance always takes the same branch.
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    // The event id goes into the model as its decimal text; for example, 42
                    // becomes "42".
                    val favouriteModel = FavoriteModel(
                        playerKey = sharedPref.getPlayerKey() ?: "",  // Handle nullable playerKey properly
                        eventId = eventId.toString())
                    // When isFavourite is true the model is posted to favouriteErrorLive,
                    // otherwise to favouriteStatusLive.
                    if (isFavourite) {
                        favouriteViewModel().favouriteErrorLive.value = favouriteModel
                    } else {
                        favouriteViewModel().favouriteStatusLive.value = favouriteModel
                    }
                }
            }
            else -> {
                with(fragment) {
                    // extra must be an Int here; any other type makes this cast throw.
                    val eventType = extra as Int
                    // The header key joins the pre-match and live list names with the event type's
                    // name, in that order.
                    val headerKey =  joinItemTitles(
                        arrayOf(
                            ItemListName.PRE_MATCH,
                            ItemListName.LIVE,
                            BulletinEventType.getEventType(eventType).eventName ,
                        )
                    )
                    // Nothing happens when navigationManager is null; otherwise the detail
                    // fragment is shown with the Add transaction type.
                    navigationManager?.navigate(EventDetailFragmentBuilder.createEventDetailFragment(eventId, 10, null, headerKey), FragmentTransactionType.Add)
                }
            }
        }
    }
}
