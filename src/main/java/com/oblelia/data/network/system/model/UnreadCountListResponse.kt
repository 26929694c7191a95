package com.oblelia.data.network.system.model

/**
 * Every count must be supplied; nothing here keeps them non-negative. The three inbox counts are
 * lowered locally as items are read.
 */
data class UnreadCountListResponse(
    val campaignCount: Int,
    val notificationUnreadCount: Int,
    val liveEventCount: Int,
    val upcomingLiveEventCount: Int,
    val popularCouponCount: Int,
    val liveStreamEventCount: Int,
    var unreadMessageCount: Int,
    var unreadAnnouncementCount: Int,
    var unreadCampaignCount: Int
) {
    val inboxUnreadCount: Int
        get() = unreadMessageCount + unreadAnnouncementCount + unreadCampaignCount

    /** The profile badge: inbox (a local count replaces the server's unless it is -1) plus notifications. */
    fun getProfilePhotoUnreadCount(localInboxUnreadCount: Int): Int =
        (if (localInboxUnreadCount == -1) inboxUnreadCount else localInboxUnreadCount) + notificationUnreadCount
}
