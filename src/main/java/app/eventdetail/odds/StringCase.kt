package app.eventdetail.odds

import java.util.Locale

/**
 * The locale-aware upper-casing under the old name the odds holders call (the stdlib one is
 * deprecated as an error); declared in this package it wins over the default import.
 */
internal fun String.toUpperCase(locale: Locale): String = uppercase(locale)
