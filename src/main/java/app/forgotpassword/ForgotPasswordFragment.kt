/*
 * Screen that lets the user pick e-mail or phone as the channel for a password reset, using an
 * activity-scoped LoginViewModel. PasswordRemindObserver fills the contact fields and texts from
 * remindState and navigates on validateState. OptionClickListener keeps the two check boxes
 * mutually exclusive and enables the continue button, and RemindContinueListener handles continue.
 * inflateBinding builds the binding the rest of the screen uses, and it fails fast with the name
 * of the first required view it cannot find.
 */
package app.forgotpassword

import app.extensions.MiscUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.AppBarToolbarBinding
import app.binding.ForgotPasswordBinding
import androidx.core.content.ContextCompat
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import login.viewmodel.LoginViewModel

class ForgotPasswordFragment : BaseFragment<ForgotPasswordBinding>() {
    /**
     * Must be set before onViewCreated, which reads it to build the view model provider; reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated only when activity is non-null; PasswordRemindObserver also uses
     * it to clear validateTrigger.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * These mirror the email box (optionOneChecked) and the phone box (optionTwoChecked);
     * OptionClickListener flips one and clears the other, so after its clicks at most one is true.
     */
    var optionOneChecked = false
    var optionTwoChecked = false
    /**
     * Filled from PasswordRemindFirstResponse on a successful remindState; they decide which
     * options PasswordRemindObserver disables.
     */
    var emailValid = false
    var phoneValid = false
    /**
     * Also copied from that response; passwordSecret exposes secret read-only.
     */
    var secret = ""
    var playerId = ""
    val passwordSecret: String get() = secret
    /**
     * Contact values from the response; phone needs at least two characters for the masking in
     * PasswordRemindObserver.
     */
    var email = ""
    var phone = ""
    /**
     * Fixed number dialed by dialSupportNumber; it is assigned in init, as are maskedPhone and
     * verificationMethod.
     */
    val supportPhone: String
    /**
     * Built by PasswordRemindObserver from the first two digits, a star mask and the last two
     * digits, then extended with a string resource.
     */
    var maskedPhone: String
    /**
     * PasswordRemindObserver navigates on a successful validation only when this is "sms" or
     * "email"; with the initial empty value nothing happens.
     */
    var verificationMethod: String

    init {
        supportPhone = "02125550123"
        maskedPhone = ""
        verificationMethod = ""
    }

    /**
     * Reached from the call-support text and from the support link in the problem text.
     */
    fun dialSupportNumber() {
        MiscUtils.openDial(supportPhone, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            // Using the activity as owner gives every fragment of this activity the same
            // LoginViewModel instance.
            loginViewModel = ViewModelProvider(fragmentActivity, viewModelFactory)[LoginViewModel::class.java]
        }
        // Observer type 0 handles the remind result and type 1 the validation result; both are
        // tied to the view lifecycle, so they stop when the view is destroyed.
        loginViewModel.remindState.observe(viewLifecycleOwner, PasswordRemindObserver(this, 0))
        loginViewModel.validateState.observe(viewLifecycleOwner, PasswordRemindObserver(this, 1))
        // If a check box is already checked when the view is created, the continue button gets its
        // enabled look; otherwise the button keeps its layout state.
        if (binding.phoneCheckBox.isChecked || binding.emailCheckBox.isChecked) {
            val context = context
            if (context != null) {
                binding.continueButton.background = ContextCompat.getDrawable(context, 2131231058)
                binding.continueButton.isClickable = true
                binding.continueButton.isEnabled = true
            }
        }
        // Listener types: 0 is the phone box, 1 the email box, 2 dismiss and 3 call support.
        binding.phoneCheckBox.setOnClickListener(OptionClickListener(this, 0))
        binding.emailCheckBox.setOnClickListener(OptionClickListener(this, 1))
        binding.dismissText.setOnClickListener(OptionClickListener(this, 2))
        binding.callSupportText.setOnClickListener(OptionClickListener(this, 3))
        binding.continueButton.setOnClickListener(RemindContinueListener(this, 1))
        // Both casts require the host to be a ForgotPasswordActivity whose binding is an
        // AppBarToolbarBinding; anything else throws ClassCastException.
        val titleBinding = (activity as ForgotPasswordActivity).binding as AppBarToolbarBinding
        val title = getString(2131952193)
        FragmentToolbar.setTitle(titleBinding.toolbar, title)
        val iconBinding = (activity as ForgotPasswordActivity).binding as AppBarToolbarBinding
        val drawable = ContextCompat.getDrawable(requireContext(), 2131231367)
        val toolbar = iconBinding.toolbar
        toolbar.backIcon.setImageDrawable(drawable)
        toolbar.backIconVisibilityFromDetails = false
    }

    /**
     * Builds the binding by looking up each required child of the inflated layout in turn.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ForgotPasswordBinding {
        // Inflated without attaching to group; the root must be a ConstraintLayout for the cast at
        // the end.
        val view = inflater.inflate(2131558571, group, false)
        // id always holds the ID of the lookup in progress. When a lookup returns null and the
        // nested ifs fall through, the exception below names that view; for example, a missing
        // phone check box leaves id at the phone check box's ID.
        var id = 2131362604
        val emailCheckBox = ViewFinder.findChildViewById(2131362604, view) as CheckBox?
        if (emailCheckBox != null) {
            id = 2131362605
            val phoneCheckBox = ViewFinder.findChildViewById(2131362605, view) as CheckBox?
            if (phoneCheckBox != null) {
                id = 2131363251
                val emailInvalidIcon = ViewFinder.findChildViewById(2131363251, view) as ImageView?
                if (emailInvalidIcon != null) {
                    id = 2131363252
                    val phoneInvalidIcon = ViewFinder.findChildViewById(2131363252, view) as ImageView?
                    if (phoneInvalidIcon != null) {
                        id = 2131363253
                        val noContactIcon = ViewFinder.findChildViewById(2131363253, view) as ImageView?
                        if (noContactIcon != null) {
                            id = 2131363337
                            // These two LinearLayouts must exist but are not kept in the binding.
                            if (ViewFinder.findChildViewById(2131363337, view) as LinearLayout? != null) {
                                id = 2131363338
                                if (ViewFinder.findChildViewById(2131363338, view) as LinearLayout? != null) {
                                    id = 2131364422
                                    val callSupportText = ViewFinder.findChildViewById(2131364422, view) as ObleliaTextView?
                                    if (callSupportText != null) {
                                        id = 2131364460
                                        val dismissText = ViewFinder.findChildViewById(2131364460, view) as ObleliaTextView?
                                        if (dismissText != null) {
                                            id = 2131364532
                                            val continueButton = ViewFinder.findChildViewById(2131364532, view) as ObleliaTextView?
                                            if (continueButton != null) {
                                                id = 2131364558
                                                val emailText = ViewFinder.findChildViewById(2131364558, view) as ObleliaTextView?
                                                if (emailText != null) {
                                                    id = 2131364559
                                                    val phoneText = ViewFinder.findChildViewById(2131364559, view) as ObleliaTextView?
                                                    if (phoneText != null) {
                                                        id = 2131364562
                                                        val emailInvalidText = ViewFinder.findChildViewById(2131364562,
                                                                view) as ObleliaTextView?
                                                        if (emailInvalidText != null) {
                                                            id = 2131364563
                                                            val noContactText = ViewFinder.findChildViewById(2131364563,
                                                                    view) as ObleliaTextView?
                                                            if (noContactText != null) {
                                                                id = 2131364564
                                                                val phoneInvalidText = ViewFinder.findChildViewById(2131364564,
                                                                        view) as ObleliaTextView?
                                                                if (phoneInvalidText != null) {
                                                                    id = 2131364596
                                                                    val problemText = ViewFinder.findChildViewById(2131364596,
                                                                            view) as ObleliaTextView?
                                                                    if (problemText != null) {
                                                                        id = 2131364598
                                                                        val bothValidText = ViewFinder.findChildViewById(2131364598,
                                                                                view) as ObleliaTextView?
                                                                        if (bothValidText != null) {
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // the binding holds the root and fifteen of those
                                                                            // views.
                                                                            return ForgotPasswordBinding(view as ConstraintLayout, emailCheckBox,
                                                                                    phoneCheckBox, emailInvalidIcon, phoneInvalidIcon, noContactIcon, callSupportText, dismissText,
                                                                                    continueButton, emailText, phoneText, emailInvalidText, noContactText,
                                                                                    phoneInvalidText, problemText, bothValidText)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
