package app.bulletin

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

/** The banner adapter's owner's slider click: the banner's link (DashboardFragment.onItemClickListener). */
typealias ClickListener = (Any?) -> Any?
