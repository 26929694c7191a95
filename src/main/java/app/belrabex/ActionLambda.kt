/*
 * Bundles several unrelated no-argument actions into one callable type: the constructor's index
 * picks the branch that invoke runs, and first and second are cast to whatever that branch needs.
 * Each branch casts without checking, so a caller must pair the index with matching argument
 * types, or invoke throws ClassCastException. Every branch except 1 returns Unit. Branch 1 instead
 * returns a cancellable Flow that is built but not collected, so the caller decides when it runs.
 */
package app.belrabex

import android.content.Context
import android.view.View
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import app.analytics.AnalyticsEvents
import app.fetch2.ConnectionCheckCoroutine
import app.fetch2.ConnectionFlowCoroutine
import app.fetch2.SingleRunCoroutine
import app.fetch2.ApiCaller
import app.bootstrap.OfflineActionQueue
import app.social4.SocialCommentsHolder
import app.binding.TeamSelectionBinding
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ActionLambda (
    private val index: Int,
    private val first: Any,
    private val second: Any? = null
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The two labels become the event's category list through apply's receiver, and
                // first must be a Context for the log call.
                arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT,  AnalyticsLabel.SPOR_TOTO)
                    .apply {
                        AnalyticsEvents.logEvent(
                            first as Context,
                            this,
                            AnalyticsLabel.ACTION_CLICKED_CLEAR_JALVEDOR,
                            AnalyticsLabel.LABEL_EMPTY
                        )
                    }
                // second must be a non-null BelrabexPlayFragment here. The reset runs after the
                // event is logged.
                BelrabexPlayFragment.resetKolons(second as BelrabexPlayFragment)
                Unit
            }

            1 -> {
                // flow() takes ConnectionCheckCoroutine as its block, so nothing runs until the
                // returned Flow is collected; cancellable() makes the flow check for cancellation
                // on each emission.
                flow(ConnectionCheckCoroutine(first as OfflineActionQueue, second as ApiCaller)).cancellable()
            }

            2 -> {
                (first as ProducerScope<*>).launch(
                    block = SingleRunCoroutine(second as ConnectionFlowCoroutine)
                )
                Unit
            }

            3 -> {
                // Shows the message container in place of the content, then titles the toolbar
                // with a string resource looked up through the activity passed as second.
                val binding = first as TeamSelectionBinding
                binding.messageContainer.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
                val title = (second as TeamSelectionActivity).getString(2131952100)
                binding.toolbar.setToolbarTitle(title)
                Unit
            }

            // Branches 4 and 5 both load the feed for Coupon.id. 4 goes through MainActivity's
            // detailsViewModel, 5 through PlayedCouponsFragment's couponsViewModel.
            4 -> {
                (first as MainActivity).detailsViewModel.loadCouponFeed(
                    (second as Coupon).id
                )
                Unit
            }

            5 -> {
                val id = (second as Coupon).id
                (first as PlayedCouponsFragment).couponsViewModel.loadCouponFeed(id)
                Unit
            }

            else -> {
                (first as SocialCommentsHolder).callback.openPlayerProfile(
                    (second as SocialComment).playerId
                )
                Unit
            }
        }
    }
}
