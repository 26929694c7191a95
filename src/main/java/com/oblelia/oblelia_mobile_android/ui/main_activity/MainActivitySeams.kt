package com.oblelia.oblelia_mobile_android.ui.main_activity

import androidx.lifecycle.lifecycleScope
import app.remote.updateProfession
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorSocketEvent
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarUpdateResponse
import com.oblelia.oblelia_mobile_android.widgets.toolbar.ObleliaToolbar
import kotlinx.coroutines.launch
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator

/** MainActivity's names for members of the classes it drives. */

/** The uploaded avatar's address, which the header shows. */
val AvatarUpdateResponse.imageUrl: String get() = url

/** A tab host's own navigator. */
fun BaseTabFragment<*>.navigator(): FragmentNavigator? = this as? FragmentNavigator

/** The toolbar's logout header. */
val ObleliaToolbar.logoutToolbar get() = binding

/** A play result from the socket: its events carry their state as text. */
@JvmName("showSocketCheckoutFailure")
fun MainActivity.showCheckoutFailure(message: String, errorCode: String, events: List<JalveDorSocketEvent>) =
    handleJalveDorError(errorCode, message, events.map { event ->
        val state = BulletinOddState.values().firstOrNull { it.name.equals(event.eventState, true) }
            ?: BulletinOddState.Active
        JalveDorServerResponseEvent(
            event.marketId, event.marketName, event.mbc, event.isBank, event.homeTeamName,
            event.awayTeamName, event.eventId, event.eventName, event.eventDate, state, event.sgId,
            event.outComeNo, event.outComeName, event.outCome, event.outComeOriginal,
            state != BulletinOddState.Active
        )
    })

/** The profession dialog's choice (kind 3): it is saved to the profile, then the dialog closes. */
class MainActivityItemAction(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val profession = item as? PlayerProfession ?: return
        activity.lifecycleScope.launch {
            runCatching { activity.loginViewModel.profileRepository.updateProfession(profession.id) }
            activity.dialog?.dismiss()
        }
    }
}

/** The single feed's items. */
val app.social2.FeedViewModel.feed get() = feedPager.items
