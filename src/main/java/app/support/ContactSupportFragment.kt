/*
 * Shows the contact support screen: it inflates ContactInfoBinding, configures a lazily built
 * toolbar, asks a ProfileViewModel to load the profile and observes its results. The view model is
 * built lazily from viewModelFactory and a store owner resolved once, so the factory must be
 * injected before onViewCreated first reads the view model.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ContactInfoBinding
import app.blockedusers.ObserverAdapter
import app.blockedusers.StoreOwnerProvider
import app.blockedusers.ViewModelOwnerSupplier
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import holder.LazyViewModel
import app.prefs.PreferencesStore
import app.profile2.ProfileViewModel
import ui.ValidateClickListener
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView

class ContactSupportFragment : BaseFragment<ContactInfoBinding>(), ToolbarHost, ValidateClickListener {

    @JvmField var navigator: PreferencesStore? = null
    /**
     * DependencyProvider kind 0 reads this when the view model is first resolved, so it must be
     * set before onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: LazyViewModel
    private val toolbar: Lazy<Any>

    init {
        val factoryProducer = DependencyProvider(this, 0)
        val ownerProducer = StoreOwnerProvider(this, 13)
        // The view model store owner is resolved once and shared by the store and extras producers
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(ownerProducer, 14))
        viewModel = LazyViewModel(
            ProfileViewModel::class,
            ViewModelOwnerSupplier(owner, 16),
            factoryProducer,
            ViewModelOwnerSupplier(owner, 17)
        )
        // The toolbar is created on first access from requireContext, so it must not be read
        // before the fragment is attached.
        toolbar = lazy(DependencyProvider(this, 1))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContactInfoBinding {
        return ContactInfoBinding.inflate(inflater, container, false)
    }


    override fun isNotSpecialFragment(): Boolean = false

    override fun onResume3() {
    }

    override fun onPause3() {
    }

    override fun onValidateClick() {
    }

    /**
     * Returns the same lazy toolbar instance that onViewCreated configures.
     */
    override fun getFilterState(): ToolbarView = toolbar.value as FragmentToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel.value as ProfileViewModel).loadProfile()

        val toolbarView = toolbar.value as FragmentToolbar
        toolbarView.setTitle(getString(R.string.contactSupport))
        toolbarView.listener = this
        toolbarView.activity = activity

        //setup click listener
        binding.secondContactInfo.setValidateClickListener(this)
        // Both contact info views route their validate clicks to onValidateClick on this fragment.
        binding.firstContactInfo.setValidateClickListener(this)

        // Loading is shown before observation begins; the observer is bound to viewLifecycleOwner,
        // so it stops receiving results when the view is destroyed.
        showLoading()

        (viewModel.value as ProfileViewModel).resultLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(this, 5)
        )
    }
}
