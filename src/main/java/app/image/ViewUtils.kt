@file:JvmName("ViewUtilsKt")

package app.image

import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

// The binding adapters under the names the feed's event row (SocialCommentEventLayoutBinding) calls them by.
fun setDrawableRes(newBg: Int, viewToSet: View) = setBackgroundResourceSafe(newBg, viewToSet)

fun setRelativeTimeDate(view: ObleliaTextView, startDateEpoch: Long) = setRelativeDateText(view, startDateEpoch)

fun setVisibility(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
