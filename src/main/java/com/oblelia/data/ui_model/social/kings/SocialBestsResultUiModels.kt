/*
 * UI model holding only whether a badge should be shown.
 */
package com.oblelia.data.ui_model.social.kings

data class SocialBestsResultUiModels(
    val isBadgeVisible: Boolean
)
