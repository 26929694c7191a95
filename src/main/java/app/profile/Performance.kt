package app.profile

/** One entry of a player's performance graph, as the server sends it (MyProfileData.performanceGraph). */
typealias Performance = String
