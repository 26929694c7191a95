/*
 * Sets the title and back icon on the first FragmentToolbar among an app bar's direct children;
 * when there is none, both calls do nothing.
 */
package app.forgotpassword

import android.graphics.drawable.Drawable
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/** The toolbar that the forgot-password screen's app bar holds. */
private val AppBarLayout.toolbar: FragmentToolbar? get() = children.filterIsInstance<FragmentToolbar>().firstOrNull()

fun AppBarLayout.setTitle(title: String) {
    toolbar?.let { FragmentToolbar.setTitle(it, title) }
}

fun AppBarLayout.setBackIcon(drawable: Drawable?) {
    // A toolbar whose backIcon is null is skipped as well.
    toolbar?.backIcon?.setImageDrawable(drawable)
}
