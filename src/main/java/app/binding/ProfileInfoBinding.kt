/*
 * Gives the views of two bindings, AuthorCouponBinding and SocialFeedAmountDetailsLayoutBinding,
 * extra names through Kotlin extension properties, so callers can reach them under the names they
 * read. Each getter reads the binding's own property on every access and stores nothing, so a name
 * cannot go stale when the binding's views change. Several names resolve to the same view.
 * couponCallback is the one read-write property and passes both reads and writes to the binding's
 * coupon.
 */
package app.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.coupon3.FollowCountClickHandler
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState

/**
 * The profile header's binding (layout_profile_info) is AuthorCouponBinding; the header's binding
 * class and the profile component read its views under these names.
 */
typealias ProfileInfoBinding = AuthorCouponBinding

/**
 * Reading returns whatever coupon holds, and assigning stores straight into coupon, so assigning
 * null leaves coupon null.
 */
var AuthorCouponBinding.couponCallback: FollowCountClickHandler?
    get() = coupon
    set(value) {
        coupon = value
    }
/**
 * Each declared type must be a supertype of the field it returns, so narrowing one of these types
 * stops compilation rather than failing at run time.
 */
val AuthorCouponBinding.avatarFrame: ImageView get() = iconOne
val AuthorCouponBinding.layout: ObleliaAuthorCouponState get() = authorState
val AuthorCouponBinding.ownProfileIcon: ImageView get() = iconTwo
val AuthorCouponBinding.kingIcon: ImageView get() = iconThree
val AuthorCouponBinding.verifiedIcon: AppCompatImageView get() = avatarIcon
val AuthorCouponBinding.profileIdSeparator: View get() = dividerView
val AuthorCouponBinding.followingLabel: Button get() = buttonOne
val AuthorCouponBinding.messageButton: Button get() = buttonTwo
/**
 * waitingDivider and separatorWaiting both return viewOne, so hiding the view through one name
 * hides it under the other too.
 */
val AuthorCouponBinding.waitingDivider: View get() = viewOne
val AuthorCouponBinding.separatorWaiting: View get() = viewOne
val AuthorCouponBinding.watchingDivider: View get() = viewTwo
val AuthorCouponBinding.ownProfileDivider: View get() = viewThree
val AuthorCouponBinding.shareButton: Button get() = buttonThree
val AuthorCouponBinding.followButton: ToggleButton get() = toggleOne
/**
 * actionButton and actionView are one view, buttonFour. The same holds below for each pair of
 * names that return one field, such as followingCountView and followingCount for textOne, or
 * avatarImage and avatar for iconFour.
 */
val AuthorCouponBinding.actionButton: Button get() = buttonFour
val AuthorCouponBinding.actionView: Button get() = buttonFour
val AuthorCouponBinding.followingCountView: TextView get() = textOne
val AuthorCouponBinding.followingCount: TextView get() = textOne
val AuthorCouponBinding.userNameView: ObleliaTextView get() = titleText
val AuthorCouponBinding.username: ObleliaTextView get() = titleText
val AuthorCouponBinding.followersCountView: TextView get() = textTwo
val AuthorCouponBinding.followersCount: TextView get() = textTwo
val AuthorCouponBinding.followersLabel: TextView get() = textThree
val AuthorCouponBinding.infoContainer: ConstraintLayout get() = footerLayout
val AuthorCouponBinding.waitingCountView: TextView get() = textFour
val AuthorCouponBinding.waitinCount: TextView get() = textFour
val AuthorCouponBinding.waitingLabel: TextView get() = textFive
val AuthorCouponBinding.waitingText: TextView get() = textFive
val AuthorCouponBinding.infoLabel: TextView get() = textSix
/**
 * userId returns amountInput typed as TextView, so only TextView members are reachable through
 * this name.
 */
val AuthorCouponBinding.userId: TextView get() = amountInput
val AuthorCouponBinding.avatarImage: ImageView get() = iconFour
val AuthorCouponBinding.avatar: ImageView get() = iconFour
val AuthorCouponBinding.kingTextView: ObleliaTextView get() = labelOne
val AuthorCouponBinding.actionIcon: ImageView get() = iconFive
val AuthorCouponBinding.kingTitle: ObleliaTextView get() = labelTwo
val AuthorCouponBinding.ownProfileButton: Button get() = buttonFive
val AuthorCouponBinding.levelBadge: AppCompatImageView get() = imageTwo
val AuthorCouponBinding.notificationToggle: ToggleButton get() = toggleTwo
val AuthorCouponBinding.watchingCountView: TextView get() = textSeven
val AuthorCouponBinding.watchingCount: TextView get() = textSeven
val AuthorCouponBinding.watchingLabel: TextView get() = textEight
val AuthorCouponBinding.watchingText: TextView get() = textEight
val AuthorCouponBinding.ownProfileLabel: Button get() = buttonSix

// The feed coupon block's binding reads SocialFeedAmountDetailsLayoutBinding's views under these names.
val SocialFeedAmountDetailsLayoutBinding.container: androidx.constraintlayout.widget.ConstraintLayout get() = mContainer
val SocialFeedAmountDetailsLayoutBinding.nameText: ObleliaTextView get() = mNameText
val SocialFeedAmountDetailsLayoutBinding.bodyText: ObleliaTextView get() = mBodyText
val SocialFeedAmountDetailsLayoutBinding.rankText: ObleliaTextView get() = mRankText
val SocialFeedAmountDetailsLayoutBinding.followText: ObleliaTextView get() = mFollowText
/**
 * systemsText reads mTimeText rather than a field of a matching name, so whatever is set on
 * mTimeText shows up under systemsText.
 */
val SocialFeedAmountDetailsLayoutBinding.systemsText: ObleliaTextView get() = mTimeText
