package app.profile

/** The profile models (ProfileData, MyProfileData) and the profile screens name DisplayedProfile so. */
typealias DisplayedProfile2 = DisplayedProfile

/** One entry of a player's performance graph, as the server sends it (MyProfileData.performanceGraph). */
typealias Performance = String
