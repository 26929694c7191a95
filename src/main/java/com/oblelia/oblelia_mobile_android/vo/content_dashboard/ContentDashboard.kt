/*
 * Holds a dashboard section's title, alias, order value and content items.
 */
package com.oblelia.oblelia_mobile_android.vo.content_dashboard

data class ContentDashboard(
        val title: String,
        val alias: String,
        val order: Int,
        val contents: List<ContentDashboardItem>
)
