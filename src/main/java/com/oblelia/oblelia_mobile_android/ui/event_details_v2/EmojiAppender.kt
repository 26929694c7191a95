/*
 * Appends a given string to the binding's comment field; both kind branches perform the same
 * append.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import app.binding.SearchBarBinding
import com.oblelia.data.util.Util

internal class EmojiAppender(
    private val binding: SearchBarBinding,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when (kind) {
            0 -> Util.appendChar(binding.etComment, p1)
            else -> Util.appendChar(binding.etComment, p1)
        }
    }
}
