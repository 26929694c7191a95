/*
 * A fragment that shows an email and phone form under a toolbar, and routes its join button
 * through `ClickHandler` with key 1. `onViewInitialized` must run after `viewModelFactory` is
 * assigned, because it builds `lotteriesViewModel`, which the `viewModel` getter reads.
 * `onViewCreated` then styles the two input layouts, sets up the toolbar, sets the ticket views'
 * starting visibility and attaches the focus and click listeners. Both the email focus listener
 * and `focusView` use `focusEmptyField`.
 */
package app.event.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.fonts.FontFamily.FontStyle
import app.binding.SolraVexBinding
import app.coupon.model.ProfileViewModel
import app.extensions.setOnDebouncedClickListener
import app.extensions.unsafeLazy
import app.fonts.getTypeface
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import tabs.navigation.TabNavigator
import validation.ValidationView
import javax.inject.Inject

class SolraVexFragment : BaseFragment<SolraVexBinding>(), ToolbarHost {
    /**
     * Reading `toolbar` here triggers its lazy construction if `onViewCreated` has not already
     * done so.
     */
    override fun getFilterState(): ToolbarView = toolbar

    override fun onViewInitialized() {
        // When the fragment has no context this returns early and `lotteriesViewModel` stays
        // unassigned, so a later read of `viewModel` throws
        // `UninitializedPropertyAccessException`.
        context ?: return

        // The provider is scoped to this fragment, so repeated calls during the fragment's
        // lifetime return the same `ProfileViewModel`.
        lotteriesViewModel = ViewModelProvider(this, viewModelFactory).get(
            ProfileViewModel::class.java
        )
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var appExecutors: TabNavigator
    lateinit var lotteriesViewModel: ProfileViewModel

    // The names the form's listeners (ClickHandler, FocusChangeListener, DelayedAction) read.
    @Inject
    lateinit var navManager: TabNavigator
    val viewModel: ProfileViewModel get() = lotteriesViewModel
    /**
     * Built on first access, and the result of `ViewFactory(this, 0)` is cast there; a result of
     * another type throws `ClassCastException` at that point.
     */
    val validationView: Lazy<ValidationView> = lazy { ViewFactory(this, 0)() as ValidationView }
    fun focusView() = focusEmptyField()

    /**
     * Reads `binding` on first access, so it must first be read while the view exists; the array
     * then keeps those two layout instances.
     */
    val inputLayouts: Array<TextInputLayout> by unsafeLazy {
        arrayOf(
            binding.lottEmailLayout,
            binding.lottPhoneLayout
        )
    }

    private val toolbar: FragmentToolbar by unsafeLazy { ViewFactory(this, 1)() as FragmentToolbar }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cache = CacheRegistry.cache
        // The typeface is applied only when `getTypeface` returns non-null; otherwise both layouts
        // keep their default.
        requireContext().getTypeface(FontStyle.Regular)?.let {
            binding.lottEmailLayout.typeface = it
            binding.lottPhoneLayout.typeface = it
        }

        // `activity` may be null if the fragment is detached; the fragment itself becomes the
        // toolbar's listener.
        toolbar.apply {
            setFragmentManager(this@SolraVexFragment.activity)
            setListener(this@SolraVexFragment)
            setTitle(getString(R.string.lottery_screen_header))
        }
        // The starting state shows `createFirstTicketLayout` and hides `createFirstTicket`.
        binding.createFirstTicketLayout.visibility = View.VISIBLE
        binding.createFirstTicket.visibility = View.GONE

        // This runs only when the email field gains focus, not when it loses it.
        binding.lottEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) focusEmptyField() }
        // Both buttons pass the same 500L interval to the debounced click extension.
        with(binding.joinLotteryBtn) { setOnDebouncedClickListener(500L) { onJoinLotteryTap() } }
        with(binding.createTicketBtn) { setOnDebouncedClickListener(500L) { onCreateTicketTap() } }
    }

    /**
     * `attachToParent` is false because the fragment framework adds the returned root to
     * `container` itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SolraVexBinding.inflate(inflater, container, false)

    // Moves focus to the first input field that is still empty
    fun focusEmptyField() {
        // With email "a" and phone "", focus goes to the phone layout. With both filled, nothing
        // changes. With email empty, the email layout gets focus whatever the phone holds.
        if (binding.lottEmail.text.isNullOrEmpty().not()) {
            when (binding.lottPhone.text.isNullOrEmpty()) {
                true -> binding.lottPhoneLayout.requestFocus()
                false -> return
            }
        } else {
            binding.lottEmailLayout.requestFocus()
        }
    }

    override fun onResume2() {
    }

    override fun isNotSpecialFragment(): Boolean = false

    override fun onPageStart() {}

    override fun onPageStop() {}

    // The form's submit: the change-mail handler (ClickHandler key 1) sends the new address with the password.
    private fun onJoinLotteryTap() {
        ClickHandler(this, 1)(binding.joinLotteryBtn)
    }

    private fun onCreateTicketTap() {
    }
}
