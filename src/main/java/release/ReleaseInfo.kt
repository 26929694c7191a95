package release

/** Release facts the screens check. The app has no separate NPM release channel, so it is never one. */
object ReleaseInfo {
    @JvmStatic
    fun isNPMReleased(): Boolean = false
}
