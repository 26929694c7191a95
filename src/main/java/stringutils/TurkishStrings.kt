package stringutils

/**
 * Replaces the Turkish letters that have no ASCII form with their plain Latin letters, in both
 * cases, so "Şampiyonlar Ligi" becomes "Sampiyonlar Ligi". Other characters stay as they are.
 */
fun String.normalizeTurkishToEnglish(): String {
    val builder = StringBuilder(length)
    for (c in this) {
        builder.append(
            when (c) {
                'ş' -> 's'
                'Ş' -> 'S'
                'ç' -> 'c'
                'Ç' -> 'C'
                'ğ' -> 'g'
                'Ğ' -> 'G'
                'ö' -> 'o'
                'Ö' -> 'O'
                'ü' -> 'u'
                'Ü' -> 'U'
                'ı' -> 'i'
                'İ' -> 'I'
                else -> c
            }
        )
    }
    return builder.toString()
}
