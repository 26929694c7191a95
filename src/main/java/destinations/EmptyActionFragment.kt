package destinations

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentWaitingBinding
import com.oblelia.oblelia_mobile_android.base.BaseFragment

/**
 * The screen the live-stream list's empty-state action replaces it with. No file says more of it than its name:
 * it shows the app's empty state, which the user backs out of.
 */
class EmptyActionFragment : BaseFragment<FragmentWaitingBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWaitingBinding.inflate(inflater, container, false)
}
