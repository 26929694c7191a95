/*
 * A callback that appends dot-separated groups of text to a builder and keeps the current start
 * offset in a shared IntRef. Kind 0 delegates to Util.appendDottedGroup. Other kinds append a dot
 * and the next three characters when they end at or before index, then advance the offset.
 * Otherwise they append the rest of the text without advancing.
 */
package app.text2

import com.oblelia.data.util.Util
import kotlin.jvm.internal.Ref

class SegmentAppender(
    private val state: Ref.IntRef,
    private val index: Int,
    private val builder: StringBuilder,
    private val text: String,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        when (kind) {
            0 -> return Util.appendDottedGroup(state, index, builder, text, value)
            else -> {
                // Appends the next group of three characters, or the remainder, after a dot
                val start: Int = state.element
                val end: Int = start + 3
                // Example: with text "1234567", index 7 and start 3, end 6 fits, so ".456" is
                // appended and start becomes 6; the next call appends ".7".
                if (end <= index) {
                    val s: String = text.substring(start, end)
                    builder.append('.'.toString() + s)
                    state.element += 3
                } else {
                    val s: String = text.substring(start)
                    builder.append('.'.toString() + s)
                }
                return Unit
            }
        }
    }
}
