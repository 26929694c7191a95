package destinations

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.oblelia.oblelia_mobile_android.base.BaseFragment

/**
 * The screen the live-stream list's empty-state action replaces it with. No file says what it shows; it is an
 * empty screen the user backs out of.
 */
class EmptyActionFragment : BaseFragment<ViewBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = FrameLayout(inflater.context)
        return ViewBinding { root }
    }
}
