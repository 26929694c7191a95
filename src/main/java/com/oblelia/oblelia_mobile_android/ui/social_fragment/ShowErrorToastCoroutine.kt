/*
 * Shows a top-anchored error-style toast carrying the message, built from the fragment's context
 * (so it must be attached); a null message shows nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.view.Gravity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder

fun SocialPostFragment.showErrorToast(message: String?) {
    message?.let {
        ToastBuilder().apply {
            context = requireContext()
            gravity = Gravity.TOP
            setToastType(StatusStyle.ERROR)
            content = it
        }.createToast().show()
    }
}
