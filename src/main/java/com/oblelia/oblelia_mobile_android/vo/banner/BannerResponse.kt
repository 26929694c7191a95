/*
 * Describes one slider banner with its event, market and contents, and builds a promotion Bundle
 * from its id, title and position.
 */
package com.oblelia.oblelia_mobile_android.vo.banner

import android.os.Bundle
import java.io.Serializable

data class BannerResponse(
    val id: Long,
    val title: String,
    val vieworder: Int,
    val type: String?,
    val isStatic: Boolean,
    val event: BannerEvent?,
    val eventMarket: BannerEventMarket,
    val contents: List<BannerContent>
) : Serializable {
    /**
     * Numbers are stored as strings and creative_slot is fixed, e.g. index 2 gives location_id
     * "2".
     */
    fun promotionBundle(bannerIndex: Int): Bundle {
        val bundle = Bundle()
        bundle.putString("promotion_id", id.toString())
        bundle.putString("promotion_name", title)
        bundle.putString("creative_slot","Slider")
        bundle.putString("location_id", bannerIndex.toString())
        return bundle
    }


}
