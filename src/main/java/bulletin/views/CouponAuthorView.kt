/*
 * The init block adds an ImageView and then an ObleliaTextView, so the icon sits left of the name
 * in a horizontal, vertically centred row. It builds binding from this view and both children
 * before any caller can read it.
 */
package bulletin.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.CouponHeaderBinding
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** A toolbar row with an icon and a name, the root of CouponHeaderBinding. */
class CouponAuthorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ToolbarView {

    val binding: CouponHeaderBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val icon = ImageView(context)
        val name = ObleliaTextView(context)
        addView(icon)
        addView(name)
        binding = CouponHeaderBinding(this, icon, name)
    }

    /**
     * Returning this also makes the interface's tabLayout default this row and its parentView
     * default this row's parent.
     */
    override fun getToolbarView(): View = this
}
