/*
 * Wraps a single title text view in a ConstraintLayout built in code, exposing setters for its
 * text, text color, font style and container background. The inflated root must itself be a
 * ConstraintLayout containing the title view; otherwise construction throws.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TitleBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.fonts.FontFamily.FontStyle
import app.views.ViewLookup

class EventDetailTextView(
    context: Context
) : ConstraintLayout(context, null) {

    /**
     * Inflating without attaching and then adding the root by hand makes the root a child of this
     * view.
     */
    val binding: TitleBinding = LayoutInflater.from(context).inflate(R.layout.title, this, false)
        .apply { addView(this) }.let { root ->
            val contentView = root as ConstraintLayout
            val titleView = ViewLookup.findChildViewById(R.id.title, root) as ObleliaTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.title)
                )
            // The root is passed twice, both as the binding root and as the content view whose
            // background setContainerDrawable replaces.
            TitleBinding(contentView, contentView, titleView)
        }

    /** The shown text, as a property for the callers that assign it. */
    @set:JvmName("assignText")
    var text: CharSequence
        get() = binding.titleView.text
        set(value) = setText(value)

    /**
     * This also serves as the setter of the text property. The JvmName on that setter keeps the
     * two from clashing as setText on the JVM.
     */
    fun setText(text: CharSequence) {
        binding.titleView.text = text
    }

    fun setContainerDrawable(drawable: Drawable) {
        binding.contentView.background = drawable
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.titleView.setTextColor(color)
    }

    fun setTextWeight(fontType: FontStyle) {
        binding.titleView.setOnChangeFontType(fontType)
    }

}
