/*
 * Applies comment data to the post fragment's feed adapter, picking a behavior by the action given
 * at construction. Action 0 flattens a comment tree into one adapter list, 1 refreshes a single
 * row, 2 removes a row, and any other value prefills the input with a reply mention. Positions
 * given to the adapter are the list index plus one.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.oblelia_mobile_android.R

class SocialCommentsUpdateHandler(
    private val fragment: SocialPostFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when(action){
            0 -> {
                fragment.commentViewModel
                // A null list throws here.
                val commentList = (data as List<SocialComment>?)!!
                val y: MutableList<SocialComment> = ArrayList()
                for (comment in commentList){
                    y.add(comment)
                    // Each top-level comment is followed by its sub-comments, tagged with the
                    // parent's id and username. For example, A with two sub-comments gives A, s1,
                    // s2.
                    if(comment.isSubComment.not()){
                        for (subComment in comment.subComments){
                            subComment.isSubComment = true
                            subComment.originalId = comment.id
                            subComment.originalUsername = comment.username
                            y.add(subComment)
                        }
                    }
                    // Any comment reporting more than two sub-comments is followed by a "more"
                    // entry. So A with a count of 3 ends as A, s1, s2, more.
                    if(comment.subCommentCount > 2){
                        y.add(SocialComment.getMoreComment(comment))
                    }
                }
                // The loading indicator is hidden only after the adapter has the new list.
                fragment.getFeedAdapter2().updateComments(y)
                fragment.hideLoading()
            }
            1 -> {
                val comment = data as SocialComment?
                val adapter = fragment.getFeedAdapter2()
                // Adapter positions are the list index plus one; 0 means not found
                val foundIndex =
                    adapter.comments.indexOf(comment!!) + 1
                // An index of -1 becomes 0, so comments that are not found are skipped.
                if (foundIndex != 0) {
                    fragment.getFeedAdapter2().notifyItemChanged(foundIndex)
                }
            }
            2 -> {
                val comment = data as SocialComment?
                if (comment != null) {
                    val positionOfComment =
                        fragment.getFeedAdapter2().comments.indexOf(comment) + 1

                    if (positionOfComment != 0) {
                        // The item is removed from the list before the adapter is notified, and
                        // the same shifted position is used for both.
                        fragment.getFeedAdapter2().comments.remove(comment)
                        fragment.getFeedAdapter2().notifyItemRemoved(positionOfComment)
                    }
                }
            }
            else -> {
                // The pair holds a reply target id and a username. A null id clears the input
                // instead of adding a mention.
                val x = data as Pair<String?, String?>
                val w = fragment.binding.commentInput.etComment
                if (x.first != null) {
                    val comment = "@${x.second}"
                    val spannableString = SpannableString("$comment ")
                    // Only "@name" is colored blue, not the trailing space. For "@abc " the span
                    // covers 0 to 4.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.blue
                            )
                        ),
                        0,
                        comment.lastIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    w.setText(spannableString)
                    // Puts the cursor after the trailing space so typing continues the reply.
                    w.setSelection(spannableString.length)
                } else {
                    w.text?.clear()
                }
            }
        }
    }

}
