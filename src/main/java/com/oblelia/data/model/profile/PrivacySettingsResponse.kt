package com.oblelia.data.model.profile

/**
 * Booleans are non-null, so a key absent from the response reads as false.
 */
data class PrivacySettingsResponse(
    val displayName: Boolean,
    val profileProtection: Boolean,
    val showInRankings: Boolean,
    val appearOnSearch: Boolean, // Arama sonuçlarında görünüyor mu?
    val commentAccepted: Boolean // Kullanıcıya yorum yapılabiliyor mu?
)
