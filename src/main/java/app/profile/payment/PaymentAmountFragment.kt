/*
 * Shows a payment amount screen. It reads the amount string from the "bundle_amount" argument and
 * hides the amount card when that string is missing. Otherwise it fills the error_is_required
 * string with the amount plus a lira sign and makes the amount bold. The continue button asks the
 * tab navigator to switch to tab 2.
 */
package app.profile.payment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.PaymentAmountBinding
import app.extensions.setVisibleOrHidden
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import tabs.navigation.TabNavigator

class PaymentAmountFragment : BaseFragment<PaymentAmountBinding>() {
    private val toolbar: FragmentToolbar by lazy {
        FragmentToolbar(requireContext())
    }
    
    /**
     * Stays null until something outside this class sets it. tabNavigator only reads it, so the
     * continue click does nothing until it is set.
     */
    @JvmField var analyticsTracker: TabNavigator? = null
    val tabNavigator get() = analyticsTracker
    
    override fun isNotSpecialFragment(): Boolean
        = false
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set up toolbar
        toolbar.setTitle(getString(R.string.payment_type_modal_title))
        toolbar.setFragmentManager(requireActivity())
        
        // Get amount from arguments
        val amount = arguments?.getString("bundle_amount")
        
        // Show amount if available
        val hasAmount = !amount.isNullOrEmpty()
        // Null and "" both hide the card. Only a non-empty amount shows it.
        setVisibleOrHidden(binding.amountCard, hasAmount)
        
        if (hasAmount) {
            val amountText = amount ?: ""
            val text = getString(R.string.error_is_required, "${amountText}₺")
            val text4 = SpannableString(text)
            // indexOf gives the first place the amount appears in the formatted text, or -1 when
            // it is absent. For example, with amount "150" at index 10 the span runs from 10 to
            // 13, so the lira sign after it stays regular weight.
            val index = text.indexOf(amountText)
            val length = index + amountText.length
            if (index >= 0) {
                text4.setSpan(StyleSpan(Typeface.BOLD), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.amountInfoText.setText(text4)
        }
        
        binding.continueButton.setOnClickListener { view ->
            tabNavigator?.navigateToTab(2)
        }
    }
    
    /**
     * Each call returns the same lazily built toolbar instance.
     */
    override fun getFilterState(): ToolbarView = toolbar
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentAmountBinding {
        val root = inflater.inflate(R.layout.fragment_payment_amount, container, false)
        return PaymentAmountBinding.bind(root)
    }

    /**
     * Gives the base class navigation property as a non-null TabNavigator. It is separate from the
     * nullable analyticsTracker used by the continue button.
     */
    val navManager: TabNavigator get() = navigation
}
