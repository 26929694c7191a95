/*
 * Runs a one-shot action for one of several fragments on the next layout of the view it is
 * registered on, with the integer kind choosing the fragment type and the action. Every branch
 * removes this listener before acting, so each registration fires once. target must have the type
 * its branch casts to.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPopularBetsBinding
import app.binding.FragmentSocialBinding
import app.social.feed2.ShowDelayedVisibility
import app.social3.SocialFeedsFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import kotlinx.coroutines.launch
import engineio.EngineTask
import social.SocialFeedFragment
import social.TabScrollCoroutine

class LayoutChangeListener(val target: Any, val kind: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            // Kind 0 (BottomAppBar's own behaviour) belongs to the material library; it is not here.
            1 -> {
                view.removeOnLayoutChangeListener(this)
                (target as BulletinListFragment).waitingForLayout = false
            }

            2 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as PopularBetsFragment
                fragment.hideLoading()
                val popularOddsRV: View = (fragment.binding2 as FragmentPopularBetsBinding).popularOddsRV
                // 0 is View.VISIBLE, so the list appears right after the loading indicator is
                // hidden.
                popularOddsRV.setVisibility(0)
            }

            3 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as SocialFeedFragment
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch { TabScrollCoroutine(fragment).execute() }
            }

            4 -> {
                view.removeOnLayoutChangeListener(this)
                val socialFeedsFragment = target as SocialFeedsFragment
                val binding = socialFeedsFragment.binding2 as FragmentSocialBinding
                // The task runs 240 ms later through contentView's queue, not inside this layout
                // callback.
                binding.contentView.postDelayed(EngineTask(socialFeedsFragment, 6), 240L)
            }

            else -> {
                // Any kind outside 1 to 4, including 0, reaches this branch.
                view.removeOnLayoutChangeListener(this)
                val fragment = target as app.social.feed2.SocialFeedFragment
                // launchWhenStarted holds the block until the fragment's lifecycle is at least
                // STARTED.
                fragment.lifecycleScope.launchWhenStarted(ShowDelayedVisibility(fragment, null))
            }
        }
    }
}
