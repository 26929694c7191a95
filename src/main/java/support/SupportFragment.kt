/*
 * A support screen that builds its own toolbar and wires two text views to contact actions. On
 * view creation it obtains a ProfileViewModel from the factory. It then sets the toolbar's title,
 * listener, fragment manager and action icon. Finally it gives the subtitle the dial action 0 and
 * the title the email action 1. As ToolbarHost it returns this toolbar, ignores empty state and
 * opens SysaViaActivity on request. viewModelFactory is lateinit and must be set before the view
 * is created.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.binding.TwoTextLinearBinding
import app.coupon.model.ProfileViewModel
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView

class SupportFragment : BaseFragment<TwoTextLinearBinding>(), ToolbarHost {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewmodelFactory get() = viewModelFactory
    /**
     * Built with requireContext on first use, so it must not be touched before the fragment is
     * attached.
     */
    private val toolbar by lazy {
        FragmentToolbar(requireContext())
    }

    override fun getFilterState(): ToolbarView? = toolbar

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TwoTextLinearBinding = TwoTextLinearBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(this, viewmodelFactory).get(ProfileViewModel::class.java)
        toolbar.setTitle(getString(R.string.title_assistance))
        toolbar.listener = this
        toolbar.fragmentManager = activity
        ContextCompat.getDrawable(toolbar.context, R.drawable.ic_live_support_b)
            .let(toolbar::setActionIcon)
        with(binding) {
            with(SupportClickListener(this@SupportFragment, 0)) {
                subtitleText.setOnClickListener(this)
            }
            with(SupportClickListener(this@SupportFragment, 1)) {
                titleText.setOnClickListener(this)
            }
        }
    }


    override fun onEmptyState() = Unit

    override fun openSysaVia() {
        // Does nothing when the fragment is detached, since context is then null.
        context?.let {
            SysaViaActivity.open(it, null)
        }
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }
}
