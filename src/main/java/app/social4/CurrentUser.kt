package app.social4

/** The signed-in player as the feed rows show them: the avatar beside the comment inputs (set when the profile loads). */
object CurrentUser {
    @JvmStatic
    var avatarUrl: String? = null
}
