/*
 * Holds one feed entry, mapped from JSON by Gson and Serializable so it can be passed whole.
 * Computed properties choose between the paired coupon and event fields based on type, turn the
 * numeric followed code into a FollowState and expose the first comment's id.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import com.google.gson.annotations.SerializedName
import com.oblelia.oblelia_mobile_android.vo.Sharer
import java.io.Serializable

data class CouponFeed(
   val feedId: String,
   val username: String,
   val avatar: String,
   val playerId: String,
   val logo: String,
   val rank: String?,
   val king: Boolean,
   val body: String?,
   var commentAccepted: Boolean,
   var type: Int,
   val canDelete: Boolean,
   val actionSequence: Long,
   val time: String,
   var followed: Int?,
   val followerCount: Int?,
   @SerializedName("couponNew") private val coup2: Coupon?,
   @SerializedName("coupon") private val coup1: Coupon?,
   var commentCount: Int,
   var comments: List<Comment>,
   var likeCount: Int,
   val likes: List<Any>,
   var liked: Boolean,
   @SerializedName("event") val event1: CouponEvent?,
   @SerializedName("eventNew") val event2: CouponEvent?,
   val playable: Boolean,
   var isExpanded: Boolean = false,
   var isDeleted: Boolean = false,
   val sharer: Sharer?,
   var subscribed: Boolean = true,
   val originalFeedSharedAt: String?
) : Serializable {
   /**
    * The no-arg constructor fills every field with empty strings, -1, false, null or empty lists.
    * With type -1, coupon and event read the "New" fields, which are null here.
    */
   constructor() : this("", "", "", "", "", "", false, "", false, -1, false, -1L, "", -1, -1
      , null, null, -1, listOf(), -1, listOf(), false
      , null, null, false, false, false, null, false, "")

   val commentId: String
      get() {
         // Only the first comment's id is used; an empty list yields "" rather than an error.
         return if (comments.isNotEmpty()) {
            val comment = comments[0]
            comment.commentId
         } else {
            ""
         }
   }

   // Type 1 feeds carry their data in the "coupon"/"event" fields, all others in the "New" ones.
   val coupon: Coupon?
      get() = if (type == 1) {
         coup1
      } else {
         coup2
      }

   val event: CouponEvent?
      get() = if (type == 1) {
         event1
      } else {
         event2
      }

   val followState: FollowState
      get() {
         // Maps 0, 1 and 2 to unFollowing, waiting and following. Null or any other number, such
         // as -1 from the no-arg constructor, gives none.
         return when (followed) {
            null -> FollowState.none
            0 -> FollowState.unFollowing
            1 -> FollowState.waiting
            2 -> FollowState.following
            else -> FollowState.none
         }
      }

   val hasLiveEvent: Boolean
      get() {
         // Reads the type-selected coupon, so a feed whose chosen field is null reports false.
         coupon?.let {
            return it.hasLiveEvent
         }
         return false
      }

   @Suppress("EnumEntryName")
   enum class Type {
      CouponFeed, CouponFeedLive, TextFeed, TextFeedLive, EventFeed, EventFeedLive, Deleted, NeedToLogin
   }
}
