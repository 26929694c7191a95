package formatting

import app.extensions.toUpperCaseTr

/** Text formats of the odd cells, under the names they call. */
object TextFormats {
    fun toUpperCaseTr(text: String): String = text.toUpperCaseTr()
}
