/*
 * Handles two kinds of input from the comment bar, picked by the action given at construction: 0
 * inserts an emoji and brings up the keyboard, and any other value posts the typed text as a
 * comment.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.widget.EditText
import app.binding.SearchBarBinding
import app.social.SocialFeedViewModel
import app.image.AppUtils
import com.oblelia.data.util.Util

class SocialCommentInputHandler(
    private val binding: SearchBarBinding,
    private val fragment: SocialPostFragment,
    private val action: Int
    ) : (Any?) -> Unit {

    override fun invoke(userAction: Any?) {
        when (action) {
            0 -> {
                // For action 0 the argument must be a String, or the cast throws.
                val emojiUnicode = userAction as String
                Util.appendChar(binding.etComment, emojiUnicode)
                binding.etComment.requestFocus()
                AppUtils.showKeyboard(fragment.requireContext())
            }
            else -> {
                // Text that is empty or blank after trimming is ignored, and the field is left as
                // it is.
                val text = binding.etComment.text?.trim()
                if (!text.isNullOrBlank()) {
                    // The text is read before the field is cleared, so the posted comment keeps
                    // it.
                    clearTextArea(fragment.binding.commentInput.etComment)
                    addCommentToFeed(fragment.commentViewModel, text.toString())
                }
            }
        }
    }

    private fun addCommentToFeed(
        viewModel: SocialFeedViewModel,
        comment: String
    ) {
        viewModel.postComment(
            comment
        ) {
            // Any posting error is shown as a toast on the fragment.
            fragment.showErrorToast(it)
        }
    }

    private fun clearTextArea(emojiEditText: EditText) {
        emojiEditText.setText("")
        AppUtils.hideKeyboard(emojiEditText)
    }
}
