/*
 * Wraps the comment text in a ProfileComment and returns the result of the feed service send.
 */
package app.coupon.model

import com.oblelia.data.model.profile.ProfileComment

suspend fun CouponViewModel.sendFeedComment(comment: String) = feedRepository.service.sendFeedComment(ProfileComment(comment))
