/*
 * Binds a market header row from an OddMarketItem, so any other item type fails on the cast. The
 * row shows the market title with the part after a Handikap prefix highlighted in color, and a
 * number from getMbc in tvMbc on a background chosen from that number. It also shows an info icon
 * only when the group has market info, and an odd-change icon.
 */
package app.eventdetail.odds

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.clicks.ClickAction
import app.clicks.ClickHandler
import app.extensions.setColorSpan
import app.extensions.setOnDebouncedClickListener
import app.market.GamesHolderBinding
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.event_detail.getMbc
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class OddMarketHeaderViewHolder(
    val analyticsName: AnalyticsLabel?,
    val enabled: Boolean,
    val hideIcon: Boolean,
    val binding: GamesHolderBinding
) : BaseOddViewHolder(binding.root) {

    override fun bind(adapterItem: AdapterItem) {
        val mItem = adapterItem as OddMarketItem
        val oddGroup = mItem.oddGroup
        val mbc = if (oddGroup != null) getMbc(oddGroup) else 0
        val marketInfoIcon = binding.first as ImageView
        marketInfoIcon.visibility = if (oddGroup?.marketInfo != null) View.VISIBLE else View.GONE
        marketInfoIcon.setOnClickListener(ClickHandler(this, adapterItem, mItem, 3))

        val tvName = binding.third as ObleliaTextView
        tvName.text = mItem.getMarketTitle()
        // displayName is tested case-insensitively but the title is upper-cased, so the
        // case-sensitive substringAfter("Handikap") does not match and returns the whole title.
        // The second cut, after the upper-cased label, leaves the trimmed remainder to color; if
        // that label is also absent, the whole title is colored.
        if (mItem.displayName.startsWith("Handikap", true)) {
            val context = itemView.context
            val titlePart = mItem.getMarketTitle().substringAfter("Handikap")
            val upperLabel = "Handikap".toUpperCase(
                TimeUtils.locale
            )
            val highlighted = titlePart.substringAfter(upperLabel).trim().toString()
            val spannable = SpannableString(mItem.getMarketTitle())
            spannable.setColorSpan(
                highlighted,
                ContextCompat.getColor(context, 2131100126)
            )
            tvName.text = spannable
        }
        val tvMbc = binding.fourth as ObleliaTextView
        tvMbc.text = mbc.toString()

        itemView.context.apply {
            tvMbc.background = ContextCompat.getDrawable(this, AppUtils.getSportIconResId(mbc))
        }
        val oddChangeIcon = binding.second as ImageView
        // Hidden when hideIcon is set, although the click listener below is still attached
        // whenever there is an odd change.
        oddChangeIcon.visibility = if (mItem.hasOddChange && !hideIcon) View.VISIBLE else View.GONE

        if (mItem.hasOddChange) {
            oddChangeIcon.setOnDebouncedClickListener(500L, ClickAction(1, mItem, this))
        } else {
            // Cleared so a recycled holder does not keep the listener from a market that had an
            // odd change.
            oddChangeIcon.setOnClickListener(null)
        }

        tvName.requestLayout()
    }
}
