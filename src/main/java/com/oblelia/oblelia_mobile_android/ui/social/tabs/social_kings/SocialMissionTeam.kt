package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

/** The player's supported team, as the kings list observes it. */
typealias SocialMissionTeam = com.oblelia.data.model.team_selection.UserTeam
