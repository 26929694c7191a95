/*
 * Holds one comment's author, text and time; only isDeleted can change after creation.
 */
package com.oblelia.data.model.event_detail

import java.io.Serializable

data class Comment(
  val commentId: String,
  val playerId: String,
  val avatar: String,
  val username: String,
  val text: String,
  val time: String,
  val canDelete: Boolean,
  var isDeleted: Boolean = false,
) : Serializable
