/*
 * Shows the given message as an error-style toast on the fragment, and shows nothing when the
 * message is null.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.view.Gravity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder

internal class ErrorMessageAction(
    private val fragment: BaseSocialFeedFragment<*>,
    private val message: String?
) {
    fun perform() {
        message?.let {
            fragment.showToast(it, StatusStyle.ERROR)
        }
    }
}
