package app.bulletin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerViewBinding
import app.binding.StaticBannerBinding
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

/** The dashboard banner's two kinds: with an event and its odds, or an image only. */
enum class BannerType { Dynamic, Static }

/** A banner row with its event. */
class BannerViewHolder(val adapter: BannerAdapter, val binding: BannerViewBinding) : RecyclerView.ViewHolder(binding.root)

/** A banner row that is an image only. */
class StaticViewHolder(val adapter: BannerAdapter, val binding: StaticBannerBinding) : RecyclerView.ViewHolder(binding.root)

/** What the banner adapter's owner does for it (the dashboard): kept for its rows' clicks. */
class ClickListener(val owner: Any?)

/**
 * A tap on a banner's image: kind 0 (a banner with an event) opens the event's detail, kind 1 (an
 * image banner) follows the banner's link.
 */
class BannerClickHandler(
    val item: BannerResponse,
    val holder: RecyclerView.ViewHolder,
    val adapter: BannerAdapter,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = adapter.dashboardFragment.fragment
        when (kind) {
            0 -> item.event?.let { fragment.openBannerEvent(it.id) }
            else -> item.contents.firstOrNull()?.let { fragment.openBannerLink(it) }
        }
    }
}
