package app.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils

/** The binding adapters that the generated bindings call (visibility, images, backgrounds, dates). */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun loadImage(url: String?, view: ImageView) = ImageUtils.loadImage(url, view)

    /** A zero resource clears the background. */
    @JvmStatic
    fun setBackgroundRes(resId: Int, view: View) = view.setBackgroundResource(resId)

    @JvmStatic
    fun setEventDate(view: TextView, eventDate: Long) {
        view.text = TimeUtils.formatEventDate(view.context, eventDate)
    }
}
