package com.oblelia.data.util

import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Formatting and view helpers shared by the models and screens.
 */
object Util {
    private val locale = Locale("tr", "TR")

    /** Whole-number text with dot grouping, e.g. 12345.6 -> "12.346". */
    fun currencyFormatWithoutFractions(value: Number): String =
        NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 0 }.format(value)

    /** Count text with dots between groups of three digits, e.g. 1234567 -> "1.234.567". */
    fun toDottedPrettyString(value: Int): String {
        val text = value.toString()
        val head = (text.length % 3).takeIf { it != 0 } ?: 3
        val builder = StringBuilder(text.substring(0, minOf(head, text.length)))
        val state = Ref.IntRef().apply { element = head }
        repeat((text.length - head) / 3) { appendDottedGroup(state, text.length, builder, text, it) }
        return builder.toString()
    }

    /** Appends the next group of three characters, or the remainder, after a dot. */
    fun appendDottedGroup(state: Ref.IntRef, index: Int, builder: StringBuilder, text: String, value: Int): Any {
        val start = state.element
        val end = start + 3
        if (end <= index) {
            builder.append('.').append(text, start, end)
            state.element = end
        } else {
            builder.append('.').append(text.substring(start))
        }
        return Unit
    }

    /** Inserts the text at the cursor, replacing any selection. */
    fun appendChar(editText: EditText, text: String) {
        val start = maxOf(editText.selectionStart, 0)
        val end = maxOf(editText.selectionEnd, 0)
        editText.text.replace(minOf(start, end), maxOf(start, end), text)
    }

    /** Hides a bottom sheet unless it is already hidden. */
    fun hideSafely(behavior: BottomSheetBehavior<*>?) {
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
