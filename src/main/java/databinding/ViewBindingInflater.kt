/*
 * Maps a layout resource id to its binding's inflate call and returns the result as a plain
 * ViewBinding, which a caller must cast to reach the fields. Only horizontal_tabs is mapped; any
 * other id throws IllegalArgumentException naming that id.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.HorizontalTabsBinding
import com.oblelia.oblelia_mobile_android.R

/** Inflates a layout into its view binding, chosen by the layout's id. */
object ViewBindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup?, attachToParent: Boolean): ViewBinding =
        when (layoutRes) {
            R.layout.horizontal_tabs -> HorizontalTabsBinding.inflate(inflater, parent, attachToParent)
            else -> throw IllegalArgumentException("No view binding for layout $layoutRes")
        }
}
