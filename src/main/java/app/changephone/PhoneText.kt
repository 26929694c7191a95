package app.changephone

/** The phone number as sent: the spaces the input filter puts in are taken out. */
fun removeAllSpaces(text: String): String = text.replace(" ", "")

/** Drops every whitespace character, so only the typed characters are counted. */
fun String.removeAllWhiteSpace(): String = filterNot { it.isWhitespace() }
