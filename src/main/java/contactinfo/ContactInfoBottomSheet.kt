/*
 * A bottom sheet that cannot be cancelled, which wires its clickable views and view model flows
 * when its view is created. The button gets SheetClickListener action 0 and the subtitle gets
 * action 1. The repository's profile flow is transformed by profileUpdater, runs on the view
 * model's dispatcher, and lives in the view lifecycle scope. State LiveData goes to an
 * ObserverAdapter. The loading flow is collected only while the sheet is STARTED. navManager and
 * viewModelFactory are lateinit, so both must be assigned before they are first read.
 */
package contactinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import app.binding.ContactInfoBinding
import app.injection.ScopeMarker
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import tabs.navigation.TabNavigator
import app.blockedusers.ObserverAdapter

class ContactInfoBottomSheet : BaseBottomSheetFragment<ContactInfoBinding>(), ScopeMarker {

    companion object {
        private const val AT_SIGN: String = "@"
        private const val TAG: String = "contact_info_update_bottom_sheet"

        fun newInstance() = ContactInfoBottomSheet()
    }

    lateinit var navManager: TabNavigator

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily with viewModelFactory on first access, so reading it before the factory is
     * set throws UninitializedPropertyAccessException.
     */
    val viewModel: ContactInfoViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps won't close the sheet, so closing is left to code such as
        // the action-0 click.
        isCancelable = false
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactInfoBinding = ContactInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            button.setOnClickListener(SheetClickListener(this@ContactInfoBottomSheet, 0))
            subtitleText.setOnClickListener(SheetClickListener(this@ContactInfoBottomSheet, 1))
        }
        with(viewModel) {
            with(profileRepository) {
                // Runs on the view lifecycle scope, so this observation ends when the view is
                // destroyed and starts again with the next view.
                observeProfile().transform(profileUpdater(viewModel)).flowOn(dispatcher).launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(this, 22))
        lifecycleScope.launch {
            collectWhileStarted()
        }
    }


}
