/*
 * Two-line row header: a title view and a subtitle view in an inflated layout, set through methods
 * or through title and subtitle properties that read back the views' current text.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class JalveDorRowTitle(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val binding: JalveDorRowTitleBinding

    init {
        // Inflated with this view as parent, so the row's views sit inside this layout.
        binding = JalveDorRowTitleBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    fun setTitle(cs: CharSequence) {
        binding.secondary.text = cs
    }

    fun setTitleColor(color: Int) {
        binding.secondary.setTextColor(color)
    }

    fun setSubtitle(cs: CharSequence) {
        binding.tertiary.text = cs
    }

    /** The title and subtitle as properties, for the sheet's assignments. */
    @set:JvmName("assignTitle")
    var title: CharSequence
        get() = binding.secondary.text
        set(value) = setTitle(value)

    @set:JvmName("assignSubtitle")
    var subtitle: CharSequence
        get() = binding.tertiary.text
        set(value) = setSubtitle(value)
}
