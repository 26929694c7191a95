/*
 * Holds one dashboard item's data, where only slug and name may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.content_dashboard

data class ContentDashboardItem(
    val redirectUrl: String, val image: String,
    val order: Int, val isPopular: Boolean, val isNew: Boolean,
    val slug: String?, val name: String?
)
