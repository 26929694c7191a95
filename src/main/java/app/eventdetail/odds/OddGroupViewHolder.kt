/*
 * Binds an odd group's header row: the upper-cased name, a count of its children's odds that is
 * hidden at zero, and a click listener on the group root through ActionClickListener. bind ends by
 * calling toggleExpansion, which may log an analytics event and then sets the expand icon from
 * isExpanded. The icon therefore follows the group's state on every bind, and after a tap through
 * updateExpandState.
 */
package app.eventdetail.odds

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import app.actions.ActionClickListener
import app.holder.BulletinHolderBinding
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.sumChildrenOddSize
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class OddGroupViewHolder(
    val analyticsName: AnalyticsLabel?,
    val trackAnalytics: Boolean,
    val binding: BulletinHolderBinding
) : BaseOddViewHolder(binding.root) {

    override fun bind(adapterItem: AdapterItem) {
        val oddGroup = adapterItem.oddGroup
        // A null group counts as 0 odds, which hides the count view below.
        val childSum = if (oddGroup != null) sumChildrenOddSize(oddGroup) else 0

        (binding.tvBulletinGroup as ObleliaTextView).setText(
            oddGroup?.name?.toUpperCase(
                TimeUtils.locale
            )
        )
        (binding.tvBulletinGroupOddCount as ObleliaTextView).apply {
            visibility = if (childSum > 0) View.VISIBLE else View.GONE
            text = childSum.toString()
        }

        // Throws ClassCastException if any other item type reaches this holder.
        val oddGroupItem = adapterItem as OddGroupItem
        (binding.groupRoot as ConstraintLayout).setOnClickListener(ActionClickListener(2, this, oddGroupItem))
        toggleExpansion(oddGroupItem)
    }

    /**
     * Changes no state itself; because bind calls it, the analytics event is logged on every bind
     * as well as on every tap while tracking is on.
     */
    fun toggleExpansion(oddGroupItem: OddGroupItem) {
        // The event is sent only when trackAnalytics is true and an analytics name was given.
        if (trackAnalytics && analyticsName != null) {
            val context = (binding.ivExpandMarkets as AppCompatImageView).context
            val categories = arrayListOf(
                AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                AnalyticsLabel.CATEGORY_PREMATCH,
                analyticsName
            )
            val action = AnalyticsLabel.ACTION_SHOW_COLLAPSE
            val label = oddGroupItem.getGroupName()
            val bundle = Bundle()
            // The categories and action are passed with the event_category and event_action keys,
            // and the group name is passed with event_label; the bundle is then logged as
            // custom_event on the application instance.
            OutlinedHelpers.putCategoriesAndAction(categories, bundle, "event_category", action, "event_action")
            (OutlinedHelpers.putStringAndGetApplication(
                context, "event_label", label,
                "null cannot be cast to non-null type com.oblelia.oblelia_mobile_android.ObleliaApplication",
                bundle
            ) as ObleliaApplication).logEvent(bundle, "custom_event")
        }
        // The icon depends only on isExpanded, so this must run after the group's expanded state
        // has changed.
        if (isExpanded(oddGroupItem)) (binding.ivExpandMarkets as AppCompatImageView).setImageResource(2131231448) else (binding.ivExpandMarkets as AppCompatImageView).setImageResource(
            2131231452
        )
    }

    /** The expand icon follows the group's state after a tap. */
    fun updateExpandState(oddGroupItem: OddGroupItem) = toggleExpansion(oddGroupItem)
}
