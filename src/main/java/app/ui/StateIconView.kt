/*
 * A FrameLayout that inflates a single state icon into itself and colours it from a ChipState,
 * starting in STATE_DEFAULT.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.viewutil.StateIconBinding
import app.views.ViewLookup.findChildView
import com.oblelia.oblelia_mobile_android.R

class StateIconView(
    context: Context
) : FrameLayout(context, null, 0) {

    val binding: StateIconBinding

    init {
        // Inflating with this view as root attaches the layout to this frame, so findChildView can
        // then find the icon among its children.
        LayoutInflater.from(context).inflate(R.layout.state_icon, this)
        val stateIcon = findChildView(2131364298, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(2131364298))
            )
        binding = StateIconBinding(22, this, stateIcon)
        // Runs last, after binding is assigned, because setState reaches the icon through binding.
        setState(ChipState.STATE_DEFAULT)
    }

    fun setState(chipState: ChipState) {
        (binding.stateIcon as AppCompatImageView).imageTintList =
            ContextCompat.getColorStateList(context, chipState.color)
        (binding.stateIcon as AppCompatImageView).setBackgroundResource(chipState.bg)
    }
}
