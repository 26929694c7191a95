package app.social4

/** Fixed values of the feed rows. */
object SocialFeedDefaults {
    /** The comment input's avatar before the player's own is known: no address, so the loader shows its placeholder. */
    val placeholderImage: String? = null
}
