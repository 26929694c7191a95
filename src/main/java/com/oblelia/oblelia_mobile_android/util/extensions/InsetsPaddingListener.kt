/*
 * Two listeners add the system insets chosen by mask 655 to a view's base padding or margins. Base
 * values come as an IntArray in the order left, top, right, bottom. Both listeners return
 * CONSUMED.
 */
package com.oblelia.oblelia_mobile_android.util.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class InsetsPaddingListener(
    val applyTop: Boolean,
    val applyLeft: Boolean,
    val applyRight: Boolean,
    val applyBottom: Boolean,
    val paddings: IntArray
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 655 is the combined inset type mask to apply
        val extraInsets = windowInsets.getInsets(655)
        // Padding is rebuilt from the stored base on each call, so repeated dispatches do not add
        // up. With paddings[3] = 16 and a bottom inset of 48, the bottom padding is 64 every time.
        v.updatePadding(
            left = if (applyTop) paddings[0] + extraInsets.left else paddings[0],
            top = if (applyLeft) paddings[1] + extraInsets.top else paddings[1],
            right = if (applyRight) paddings[2] + extraInsets.right else paddings[2],
            bottom = if (applyBottom) paddings[3] + extraInsets.bottom else paddings[3]
        )

        // CONSUMED stops these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }
}

class InsetsMarginListener(
    val applyTop: Boolean,
    val applyLeft: Boolean,
    val applyRight: Boolean,
    val applyBottom: Boolean,
    val margins: IntArray
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 655 is the combined inset type mask to apply
        val extraInsets = windowInsets.getInsets(655)
        // Throws ClassCastException when the parent's layout params do not hold margins.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        // Sides whose flag is false keep their current margin rather than being reset to the base
        // value.
        if (applyTop) {
            params.topMargin = margins[1] + extraInsets.top
        }
        if (applyLeft) {
            params.leftMargin = margins[0] + extraInsets.left
        }
        if (applyRight) {
            params.rightMargin = margins[2] + extraInsets.right
        }
        if (applyBottom) {
            params.bottomMargin = margins[3] + extraInsets.bottom
        }
        // Assigning layoutParams again requests a layout, so the new margins take effect.
        v.layoutParams = params

        return WindowInsetsCompat.CONSUMED
    }
}
