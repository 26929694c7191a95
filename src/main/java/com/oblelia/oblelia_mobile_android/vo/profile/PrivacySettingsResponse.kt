/*
 * Five non-null boolean flags, one for each privacy option, ending in commentAccepted.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class PrivacySettingsResponse(
    val displayName: Boolean,
    val profileProtection: Boolean,
    val showInRankings: Boolean,
    val appearOnSearch: Boolean,
    val commentAccepted: Boolean,
)
