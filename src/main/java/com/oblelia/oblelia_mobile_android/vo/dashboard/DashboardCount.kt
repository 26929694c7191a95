package com.oblelia.oblelia_mobile_android.vo.dashboard

/**
 * Every count must be supplied; nothing here keeps them non-negative.
 */
data class DashboardCount(
    val campaignCount: Int,
    val notificationUnreadCount: Int,
    val liveEventCount: Int,
    val upcomingLiveEventCount: Int,
    val popularCouponCount: Int,
    val liveStreamEventCount: Int,
    val unreadMessageCount: Int,
    val unreadAnnouncementCount: Int,
    val unreadCampaignCount: Int
)
