/*
 * Shows the call-center screen. When the view is created, it gets a ProfileViewModel, shows
 * loading and observes sysaVia through ObserverAdapter. The mail and phone rows open dialogs, and
 * the toolbar action starts SysaViaActivity. Because the toolbar's listener is this fragment, its
 * action click reaches onToolbarActionClick.
 */
package app.sysaVia

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentSysaViaBinding
import app.blockedusers.ObserverAdapter
import app.coupon.model.ProfileViewModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.phone.PhoneActivationFragment
import app.dorromex.DorroMexFragment
import bulletin.views.ToolbarHost
import javax.inject.Inject

class SysaViaFragment : BaseFragment<FragmentSysaViaBinding>(), ToolbarHost {




    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    private val toolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }
    /**
     * Assigned in onViewCreated; touching it before then throws.
     */
    private lateinit var viewModel: ProfileViewModel

    override fun getFilterState(): FragmentToolbar {
        return toolbar
    }

    override fun onToolbarSecondaryClick() {
    }

    override fun onToolbarNavigationClick() {
    }

    override fun onToolbarActionClick() {
        // Once the fragment is detached, context is null and nothing starts.
        context?.let { SysaViaActivity.start(it, null) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSysaViaBinding {
        return FragmentSysaViaBinding.inflate(inflater, container, false)
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Uses the fragment's own store, so each fragment instance gets its own
            // ProfileViewModel.
            viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get(
                ProfileViewModel::class
            )
        showLoading()
        viewModel.sysaVia.observe(viewLifecycleOwner, ObserverAdapter(this, 9))


        // The mail dialog goes to childFragmentManager, while the phone dialog goes to the
        // parent's manager, so the two live in different managers.
        binding.mailLayout.setOnClickListener { DorroMexFragment.show(childFragmentManager) }

        binding.phoneLayout.setOnClickListener { PhoneActivationFragment.show(requireFragmentManager()) }



        toolbar.setTitle(getString(R.string.call_center))
        toolbar.actionIcon =  ContextCompat.getDrawable(toolbar.context, R.drawable.callcenter)
        toolbar.listener = this
        toolbar.activity = activity

    }

}
