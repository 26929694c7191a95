/*
 * Carries comment text, and commentId stays null unless a caller passes one.
 */
package com.oblelia.data.model.feed

data class MakeCommentBody(
    val text: String,
    val commentId: String? = null
)
