/*
 * Finds a pattern in a text while treating six lowercase Turkish letters as plain Latin ones, so
 * 'ş' matches 's'; case is still compared exactly.
 */
package unnamed

object TurkishTextMatcher {

    val normalizationMap = mapOf(
        'ş' to 's',
        'ç' to 'c',
        'ğ' to 'g',
        'ö' to 'o',
        'ü' to 'u',
        'ı' to 'i'
    )

    fun containsNormalized(text: String, pattern: String): Boolean {
        val normalizedText = text
        val normalizedPattern = pattern

        // A pattern longer than the text gives an empty range and returns false; an empty pattern
        // returns true.
        for (i in 0..text.length - pattern.length) {
            var match = true
            for (j in pattern.indices) {
                val tChar = normalizationMap[normalizedText[i + j]] ?: normalizedText[i + j]
                val pChar = normalizationMap[normalizedPattern[j]] ?: normalizedPattern[j]
                if (tChar != pChar) {
                    match = false
                    break
                }
            }
            if (match) return true
        }
        return false
    }

}
