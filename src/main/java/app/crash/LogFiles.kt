/*
 * Holds unrelated helpers: a radix range check, case-insensitive character comparison, a
 * whitespace test, locale-aware capitalization of one character, and fragment injection.
 * injectFragment is the only helper that relies on another: findInjector searches parent
 * fragments, then the activity, then the application for a HasAndroidInjector, and injectFragment
 * injects the fragment through that injector's androidInjector().
 */
package app.crash

import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// The crash-log report builders and the futures helper that R8 merged in here belong to the SDKs'
// jars; they are not here.

fun checkRadix(radix: Int) {
    // Both bounds are inclusive, so 2 and 36 pass while 1 or 37 throw.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    if (char1 == char2) return true
    if (!ignoreCase) return false
    val upper1 = char1.uppercaseChar()
    val upper2 = char2.uppercaseChar()
    if (upper1 == upper2) return true
    // Lowercasing the uppercased forms catches pairs whose uppercase forms differ but which share
    // a lowercase form.
    return upper1.lowercaseChar() == upper2.lowercaseChar()
}

private fun findInjector(fragment: Fragment): HasAndroidInjector {
    var current: Fragment = fragment
    while (true) {
        // The loop stops at the root fragment, and the nearest ancestor implementing
        // HasAndroidInjector is chosen over the activity.
        val parent = current.parentFragment ?: break
        if (parent is HasAndroidInjector) {
            return parent
        }
        current = parent
    }

    // The !! throws when the fragment has no activity, so injection needs an attached fragment.
    val activity = fragment.activity!!
    if (activity is HasAndroidInjector) {
        return activity
    }
    if (activity.application is HasAndroidInjector) {
        return activity.application as HasAndroidInjector
    }

    throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
}

fun injectFragment(fragment: Fragment) {
    Preconditions.checkNotNull(fragment, "fragment")
    val injector = findInjector(fragment)

    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        Log.d(
            "dagger.android.support",
            "An injector for ${fragment.javaClass.canonicalName} was found in ${injector.javaClass.canonicalName}",
        )
    }

    val supportFragmentInjector =
        injector.androidInjector()
            ?: throw NullPointerException(
                "%s.supportFragmentInjector() returned null".replace(
                    "%s",
                    injector.javaClass.canonicalName,
                ),
            )

    supportFragmentInjector.inject(fragment)
}

fun isWhitespaceOrSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/** The same check as an extension (the coupon rows skip leading blanks with it). */
@JvmName("isWhitespaceOrSpaceChar")
fun Char.isWhitespaceOrSpace(): Boolean = isWhitespaceOrSpace(this)

fun capitalizeChar(c: Char, locale: Locale): String {
    val upper = c.toString().uppercase(locale)
    return if (upper.length > 1) {
        // U+0149 keeps its full uppercase form
        if (c == '\u0149') {
            upper
        } else {
            // A multi-character uppercase keeps its first character and lowercases the rest, so
            // 'ß' becomes "SS" and then "Ss".
            upper[0] + upper.substring(1).lowercase(Locale.ROOT)
        }
    } else {
        // When the locale agrees with the root uppercase, title case is used, so 'ǆ' becomes 'ǅ'.
        // A locale-specific result, such as Turkish 'i' to 'İ', is kept as it is.
        if (upper == c.toString().uppercase(Locale.ROOT)) {
            java.lang.Character.toTitleCase(c).toString()
        } else {
            upper
        }
    }
}
