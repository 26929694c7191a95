/*
 * Switches a send icon between its enabled and disabled drawable as the watched text changes:
 * after each edit, blank text shows ic_close_disabled and any other text shows ic_close. The
 * secondary constructors take the icon from a search bar or a comment bar binding, and the comment
 * bar form always uses mode 0.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.text.Editable
import android.text.TextWatcher
import com.oblelia.oblelia_mobile_android.R
import app.binding.SearchBarBinding
import app.binding.CommentBarBinding
import android.widget.ImageView

class CommentTextWatcher(private val sendIcon: ImageView, private val mode: Int) : TextWatcher {

    constructor(binding: SearchBarBinding, mode: Int) : this(binding.aciSendComment, mode)

    constructor(fragment: EventSocialFragment2, binding: CommentBarBinding) : this(binding.submitCommentIcon, 0)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only the after-change callback acts, so the icon reflects the whole text once the edit is
     * applied.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only mode 0 trims the text before the blank check
        val isBlank = if (mode == 0) s.toString().trim().isBlank() else s.toString().isBlank()
        sendIcon.setImageResource(
            if (isBlank) R.drawable.ic_close_disabled else R.drawable.ic_close
        )
    }
}
