/*
 * Collects stateless helpers: call-form wrappers over view and span extensions, lazy and channel
 * factories, string trimming, masking and locale-aware case changes, timestamp formatting, and
 * dial and keyboard helpers. The wrappers forward to extension functions so callers that cannot
 * use receiver syntax get the same behavior. The String extensions are members of the object and
 * need MiscUtils in scope, while toUpperCaseTr is also offered as a plain function. No method
 * depends on another having been called first.
 */
package app.extensions

import android.graphics.drawable.Drawable
import com.oblelia.oblelia_mobile_android.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object MiscUtils {
    /** The view and span helpers in the call form that names the view or text first. */
    fun setThrottledClickListener(view: android.view.View, interval: Long, listener: (Any?) -> Unit) =
        view.setOnDebouncedClickListener(interval) { listener(it) }

    fun setColorSpan(text: android.text.SpannableString, part: String?, color: Int) = text.setColorSpan(part, color)

    fun setFontSpan(text: android.text.SpannableString, context: android.content.Context, part: String?, font: app.fonts.FontStyle) =
        text.setFontSpan(context, part, font)

    fun setClickableSpan(text: android.text.SpannableString, part: String?, underline: Boolean, typeface: android.graphics.Typeface?, listener: () -> Any?) {
        // A null part skips the span entirely instead of forwarding.
        if (part != null) text.setClickableSpan(part, underline, typeface) { listener() }
    }
    /** A value made by [initializer] on first use. */
    @JvmStatic
    fun lazyValue(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

    /** Opens the phone's dialler with [phone] filled in. */
    @JvmStatic
    fun openDial(phone: String, context: android.content.Context) {
        // ACTION_DIAL only opens the dialler with the number filled in and places no call; if no
        // app can take the intent, nothing happens.
        try { context.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone"))) } catch (e: android.content.ActivityNotFoundException) { /* No app on this device can handle the dial intent. */ }
    }


    // BUFFERED (-2), CONFLATED (-1), RENDEZVOUS (0) and UNLIMITED are resolved by the coroutines library
    fun <E> createChannel(
         capacity: Int,
         onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Channel<E> {
        // With the default SUSPEND policy, a sender waits whenever the buffer is full.
        return Channel(capacity, onBufferOverflow)
    }

    fun truncateWithEllipsis(maxLength: Int, text: String): String {
        return if (text.length > maxLength) {
            // The result may be three characters longer than maxLength: for 5 and "abcdefg" it is
            // "abcde...". A negative maxLength makes substring throw.
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }
    fun maskString(input: String, prefix: String = "",  suffix: String): String {
        if (input.isEmpty()) return ""

        // Only the lengths of prefix and suffix are used to size the mask, and they are placed
        // into the result as passed. For example, "5551234567" with prefix "555" and suffix "67"
        // gives 10-3-2=5 stars and "555*****67".
        val maskedLength = input.length - prefix.length - suffix.length
        // When prefix and suffix together are longer than input, input is returned unmasked.
        if (maskedLength < 0) return input
        if (maskedLength >= input.length) return '*'.toString().repeat(input.length)                        // Maskelenecek kısım uzunluğu orijinal stringin uzunluğu ile eşitse, tamamen maskeli dön

        return prefix + "*".repeat(maskedLength) + suffix
    }

    /**
     * mode selects the locking: SYNCHRONIZED, PUBLICATION or NONE.
     */
    fun <T : Any> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    inline fun <T : Any> createUnsafeLazy(noinline initializer: () -> T): Lazy<T> = lazy(initializer)

    fun setDrawableTint(drawable: Drawable, color: Int) {
        drawable.setTint(color)
    }

    fun formatTimestamp(timestamp: String?): Pair<String, String> {
        val locale = Locale.getDefault()
        try {
            if (timestamp != null) {
                // The value is read as seconds since the epoch and multiplied by 1000 for
                // milliseconds; any non-numeric text, null or other exception yields the pair ("",
                // "").
                val timestampLong = timestamp.toLongOrNull() ?: throw IllegalArgumentException()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestampLong * 1000

                // Both parts use the default time zone held by Calendar.getInstance and the
                // default locale.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
                val timeFormat = SimpleDateFormat("HH:mm", locale)

                return Pair(dateFormat.format(calendar.time), timeFormat.format(calendar.time))
            } else {
                throw IllegalArgumentException()
            }
        } catch (e: Exception) {
            return Pair("", "")
        }
    }

    fun String.toLowerCaseTr(): String {
        return this.lowercase(AppUtils.locale)
    }

    fun String.capitalizeFirst(): String {
        return if (this.isNotEmpty()) {
            val firstChar = this[0]
            val restOfString = this.substring(1)

            // Only a lowercase first character changes, and the rest of the string is kept as is;
            // with a Turkish AppUtils.locale, "istanbul" becomes "İstanbul".
            val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                firstChar.uppercase(AppUtils.locale)
            } else {
                firstChar.toString()
            }

            "$capitalizedFirstChar$restOfString"
        } else {
            this
        }
    }

    fun String.toUpperCaseTr(): String {
        return this.uppercase(AppUtils.locale)
    }


    /** Upper case under Turkish rules (i -> İ), called as a function. */
    @JvmName("upperCaseTr")
    fun toUpperCaseTr(text: String): String = text.toUpperCaseTr()

    fun hideKeyboard(context: android.content.Context, view: android.view.View) {
        val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // Flags 0 asks for the keyboard to be hidden using the window token of the given view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Runs [action] this many times. */
fun Int.step(action: () -> Unit) = repeat(this) { action() }
