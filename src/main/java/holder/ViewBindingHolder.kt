/*
 * Wraps views the caller already has as a ViewBinding, without looking anything up by id; the
 * fields are read directly.
 */
package holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** Views of the social popular event's odd button (layout social_popular_event_item_component). */
class ViewBindingHolder(
    val rootView: View,
    val ivLockView: ImageView,
    val container: ConstraintLayout,
    val progressBar: ProgressBar,
    val tvOutCome: ObleliaTextView,
    val variant: Int
) : ViewBinding {
    /**
     * The root is the view the caller passed as rootView.
     */
    override fun getRoot(): View = rootView
}
