/*
 * Inflates a banner layout into itself and keeps the lock icon, title and subtitle in a
 * BannerOddBinding; init then sets the background and padding. Text goes through
 * TextViewDelegate-backed properties, selection is tracked in a separate flag, and lock clears
 * that selection before disabling the banner's texts.
 */
package com.oblelia.oblelia_mobile_android.widgets.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.BannerOddBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import shared.TextViewDelegate
import app.holder2.ViewFinder

class BannerOddComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Each lookup sets missingId first, so the thrown exception names the first absent child. The
     * LinearLayout is only checked for presence and is not kept in the binding.
     */
    val binding: BannerOddBinding = run {
        LayoutInflater.from(context).inflate(2131558692, this)
        var missingId = 2131363407
        val lockContainer = ViewFinder.findChildViewById(2131363407, this) as ImageView?
        if (lockContainer != null) {
            missingId = 2131363614
            if ((ViewFinder.findChildViewById(2131363614, this) as LinearLayout?) != null) {
                missingId = 2131364489
                val title = ViewFinder.findChildViewById(2131364489, this) as ObleliaTextView?
                if (title != null) {
                    missingId = 2131364492
                    val subtitle = ViewFinder.findChildViewById(2131364492, this) as ObleliaTextView?
                    if (subtitle != null) {
                        return@run BannerOddBinding(this, lockContainer, title, subtitle)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * The subtitle becomes INVISIBLE rather than GONE, so it keeps its space and the layout does
     * not shift.
     */
    fun lock() {
        clearSelection()
        binding.lockContainer.visibility = View.VISIBLE
        binding.subtitle.visibility = View.INVISIBLE
        binding.title.isEnabled = false
        binding.subtitle.isEnabled = false
    }


    /**
     * Renamed on the JVM because a generated setSelected(boolean) would clash with the one View
     * already declares.
     */
    @set:JvmName("setSelectedValue")
    var selected = false

    fun getViewBinding() = binding

    val state: Boolean
        get() = selected
    var oddName: String by TextViewDelegate(binding.title, 19)
    var outCome: String by TextViewDelegate(binding.subtitle, 19)

    /** The odd's name and price under the setter names the banner adapter calls. */
    @JvmName("applyOddName")
    fun setOddName(name: String) { oddName = name }

    /**
     * The function is renamed because the outCome property's setter already holds the JVM name
     * setOutCome(String); applyOddName does the same for oddName.
     */
    @JvmName("applyOutCome")
    fun setOutCome(value: String) { outCome = value }

    /**
     * The view's own isSelected is reset only when the flag was set, but both text children are
     * always deselected.
     */
    fun clearSelection() {
        if (selected) {
            isSelected = false
            selected = false
        }
        binding.title.isSelected = false
        binding.subtitle.isSelected = false
    }

    /**
     * Runs after the binding and text properties above, because Kotlin initialises in declaration
     * order. The padding uses the dp_8 dimension horizontally and dp_4 vertically.
     */
    init {
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_banner))
        setPadding(
            resources.getDimensionPixelSize(R.dimen.dp_8),
            resources.getDimensionPixelSize(R.dimen.dp_4),
            resources.getDimensionPixelSize(R.dimen.dp_8),
            resources.getDimensionPixelSize(R.dimen.dp_4)
        )
    }
}
