/*
 * Gives the info binding's generic views role names, so the header code reads each view through
 * its role. Every getter returns the already bound view itself; none creates or inflates a view.
 * Renaming a binding field means changing only the matching getter here.
 */
package app.coupon3

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.AuthorCouponBinding
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState

// The own profile page's header (SocialProfileFragment) reads the info binding's views under these names.
val AuthorCouponBinding.depositButton: Button get() = buttonOne
val AuthorCouponBinding.withdrawButton: Button get() = buttonTwo
val AuthorCouponBinding.expandCircleButton: ImageView get() = iconTwo
val AuthorCouponBinding.avatarUpload: AppCompatImageView get() = imageOne
val AuthorCouponBinding.backButton: ImageView get() = iconOne
val AuthorCouponBinding.topRightButton: ImageView get() = iconFive
/**
 * The comment field is the binding's amountInput, so it has the ObleliaEditText type rather than a
 * plain EditText.
 */
val AuthorCouponBinding.profileComment: ObleliaEditText get() = amountInput
val AuthorCouponBinding.sendButton: Button get() = buttonFour
val AuthorCouponBinding.profileImageBackground: AppCompatImageView get() = avatarIcon
val AuthorCouponBinding.authorCouponStates: ObleliaAuthorCouponState get() = authorState
val AuthorCouponBinding.tvLastCouponStates: TextView get() = textSix
val AuthorCouponBinding.performanceText: TextView get() = textSeven
