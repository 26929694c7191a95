/** Turkish-aware "contains" for the bulletin search (the name PreEventBulletinViewModel imports). */
object TextMatcher {
    @JvmStatic
    fun matches(text: String, query: String): Boolean = unnamed.TurkishTextMatcher.containsNormalized(text, query)
}
