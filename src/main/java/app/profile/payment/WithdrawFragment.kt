/*
 * Builds the withdraw screen's view binding by hand from one layout with an IBAN section and a
 * payment section, and drives it from a fragment-scoped BankPaymentViewModel. In onViewCreated it
 * sets up a lazily created toolbar and observes four view model outputs. It then attaches
 * debounced click handlers, a spinner listener and IBAN text and focus watchers, and finally
 * requests the bank list. WithdrawFragmentActions instances, told apart by index, carry the
 * observer and click behaviour. clearForm is the shared reset after an IBAN save or a withdrawal,
 * and the toolbar callbacks open live chat with profile data from the activity-scoped
 * LoginViewModel, or a Web2Case screen.
 */
package app.profile.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BankPaymentViewModel
import app.binding.BankAccountsBinding
import app.binding.CouponDetailBinding
import app.changephone.MultiTextWatcher
import app.extensions.setOnDebouncedClickListener
import app.fonts.ConversionUtils
import app.views.ViewLookup
import app.livedata.observeWith
import app.belrabex.ItemSelectionListener
import app.fonts.FontFamily.FontStyle
import livechat.LiveChatUser
import app.views.IbanDetailBinding
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject
import login.viewmodel.LoginViewModel
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * The toolbar and both view models are created only on first use, so viewModelFactory must be
 * injected before onViewCreated touches them.
 */
class WithdrawFragment : BaseFragment<CouponDetailBinding>(), ToolbarHost {

    override fun isNotSpecialFragment(): Boolean = false

    /**
     * Matches 32 characters in order: two letters, then nine digits or spaces, then 21 digits,
     * uppercase letters or spaces; a lowercase letter after the first two does not fit.
     */
    @JvmField val ibanPattern = Regex("[a-zA-Z]{2}[0-9 ]{9}[0-9A-Z ]{21}")
    /**
     * Kotlin initializes properties in declaration order, so ibanPattern already holds its Regex
     * when the validator is built.
     */
    val ibanValidator = iban.IbanValidator(ibanPattern)

    /**
     * Looks up every required child under two section roots and throws missingView's exception for
     * the first one absent. It then wraps the IBAN views, the payment views and the root into one
     * CouponDetailBinding. The layout is inflated without attaching to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CouponDetailBinding {
        // Binds the layout by hand; a missing required view fails with its resource name
        val view = inflater.inflate(2131558595, container, false)
        // The IBAN section root; the IBAN lookups below search only inside it, not the whole
        // layout.
        val ibanRoot = ViewLookup.findChildViewById<View>(2131362872, view)
            ?: throw missingView(view, 2131362872)
        val amountText = ViewLookup.findChildViewById(2131361796, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131361796)
        val amountErrorText = ViewLookup.findChildViewById(2131361798, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131361798)
        val ibanTitle = ViewLookup.findChildViewById(2131361826, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131361826)
        // The result is not kept; the lookup only makes this view mandatory, so a layout without
        // it fails here.
        ViewLookup.findChildViewById(2131361827, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131361827)
        val saveButton = ViewLookup.findChildViewById(2131361898, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131361898)
        val ibanInput = ViewLookup.findChildViewById(2131362003, ibanRoot) as IBANEditText?
            ?: throw missingView(ibanRoot, 2131362003)
        val ibanLayout = ViewLookup.findChildViewById(2131362005, ibanRoot) as TextInputLayout?
            ?: throw missingView(ibanRoot, 2131362005)
        // The section root must be a ConstraintLayout or this cast throws ClassCastException; it
        // is passed twice to IbanDetailBinding.
        val ibanContainer = ibanRoot as ConstraintLayout
        val ibanDivider = ViewLookup.findChildViewById<View>(2131362162, ibanRoot)
            ?: throw missingView(ibanRoot, 2131362162)
        ViewLookup.findChildViewById(2131362241, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131362241)
        ViewLookup.findChildViewById(2131363191, ibanRoot) as ObleliaTextView?
            ?: throw missingView(ibanRoot, 2131363191)
        val binding = IbanDetailBinding(
            ibanContainer, amountText, amountErrorText, ibanTitle, saveButton, ibanInput,
            ibanLayout, ibanContainer, ibanDivider, 4
        )

        // The payment section root; every lookup down to the BankAccountsBinding searches only
        // inside it.
        val paymentRoot = ViewLookup.findChildViewById<View>(2131363440, view)
            ?: throw missingView(view, 2131363440)
        val btn100 = ViewLookup.findChildViewById(2131361800, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361800)
        val amountInput = ViewLookup.findChildViewById(2131361802, paymentRoot) as TTextInputEditText?
            ?: throw missingView(paymentRoot, 2131361802)
        val amountErrorLayout = ViewLookup.findChildViewById(2131361804, paymentRoot) as TextInputLayout?
            ?: throw missingView(paymentRoot, 2131361804)
        val titleText = ViewLookup.findChildViewById(2131361816, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361816)
        ViewLookup.findChildViewById(2131361817, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361817)
        ViewLookup.findChildViewById(2131361828, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361828)
        val descriptionText = ViewLookup.findChildViewById(2131361829, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361829)
        val spinnerPaymentType = ViewLookup.findChildViewById(2131361830, paymentRoot) as AppCompatSpinner?
            ?: throw missingView(paymentRoot, 2131361830)
        val separator = ViewLookup.findChildViewById<View>(2131361840, paymentRoot)
            ?: throw missingView(paymentRoot, 2131361840)
        ViewLookup.findChildViewById(2131361891, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361891)
        val btn200 = ViewLookup.findChildViewById(2131361899, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131361899)
        val itemBankHavale = ViewLookup.findChildViewById(2131361933, paymentRoot) as ImageView?
            ?: throw missingView(paymentRoot, 2131361933)
        ViewLookup.findChildViewById(2131361941, paymentRoot) as ImageView?
            ?: throw missingView(paymentRoot, 2131361941)
        val itemKrediKarti = ViewLookup.findChildViewById(2131361951, paymentRoot) as ImageView?
            ?: throw missingView(paymentRoot, 2131361951)
        val infoText = ViewLookup.findChildViewById(2131362020, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131362020)
        val paymentContainer = paymentRoot as ConstraintLayout
        val secondInput = ViewLookup.findChildViewById(2131362109, paymentRoot) as TTextInputEditText?
            ?: throw missingView(paymentRoot, 2131362109)
        val amountLayout = ViewLookup.findChildViewById(2131362110, paymentRoot) as TextInputLayout?
            ?: throw missingView(paymentRoot, 2131362110)
        ViewLookup.findChildViewById(2131362153, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131362153)
        val firstLabel = ViewLookup.findChildViewById(2131362154, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131362154)
        val secondLabel = ViewLookup.findChildViewById(2131362155, paymentRoot) as ObleliaTextView?
            ?: throw missingView(paymentRoot, 2131362155)
        val arrowIcon = ViewLookup.findChildViewById(2131362156, paymentRoot) as ImageView?
            ?: throw missingView(paymentRoot, 2131362156)
        val findLayout = ViewLookup.findChildViewById(2131362157, paymentRoot) as ConstraintLayout?
            ?: throw missingView(paymentRoot, 2131362157)
        // Same ID as ibanDivider, but searched under the payment root, so each section needs its
        // own view with that ID.
        val firstDivider = ViewLookup.findChildViewById<View>(2131362162, paymentRoot)
            ?: throw missingView(paymentRoot, 2131362162)
        val secondDivider = ViewLookup.findChildViewById<View>(2131362163, paymentRoot)
            ?: throw missingView(paymentRoot, 2131362163)
        val thirdDivider = ViewLookup.findChildViewById<View>(2131362164, paymentRoot)
            ?: throw missingView(paymentRoot, 2131362164)
        val groupBinding = BankAccountsBinding(
            paymentContainer, btn100, amountInput, amountErrorLayout, titleText, descriptionText,
            spinnerPaymentType, separator, btn200, itemBankHavale, itemKrediKarti, infoText,
            paymentContainer, secondInput, amountLayout, firstLabel, secondLabel, arrowIcon,
            findLayout, firstDivider, secondDivider, thirdDivider
        )

        // The inflated root must itself be a ConstraintLayout; the IBAN binding goes first and the
        // payment binding second, matching how l1 and l2 are used below.
        return CouponDetailBinding(view as ConstraintLayout, binding, groupBinding)
    }

    /**
     * Returns rather than throws, so callers can throw it after the elvis operator;
     * getResourceName itself throws Resources.NotFoundException for an ID the resources do not
     * know.
     */
    private fun missingView(root: View, id: Int): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Read by both view model delegates and by FragmentDependencyProvider; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var elevation = 0f

    /**
     * The first call creates the toolbar through the lazy below, so the fragment must be attached
     * to a context by then.
     */
    fun getToolbar(): FragmentToolbar {
        return toolbar.value
    }

    /**
     * Scoped to this fragment, so it lives and is cleared with it.
     */
    val ibanViewModel: BankPaymentViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so other fragments there that use the same factory share this
     * LoginViewModel and its profile result.
     */
    val profileViewModel: LoginViewModel by activityViewModels { viewModelFactory }
    /**
     * The default lazy is synchronized; later calls return the same FragmentToolbar, and
     * requireContext throws IllegalStateException if the first use comes while detached.
     */
    private val toolbar = lazy {
        FragmentToolbar(requireContext())
    }

    override fun onDataReady() {
    }

    /** After an IBAN is saved: the page starts over with the new account. */
    fun reInitPage() = clearForm()

    /** After a withdrawal is sent: the form empties and the balances reload. */
    fun dispatchWithdraw() = clearForm()

    /** The accounts could not be loaded: back to the previous screen. */
    fun turnBack() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    /**
     * Empties the IBAN input and the amount text and hides the amount error. It then reloads the
     * bank list, whose results reach the observers registered in onViewCreated.
     */
    fun clearForm() {
        val ib = binding.l1
        (ib.iban as IBANEditText).setText("")
        (ib.amount as ObleliaTextView).text = ""
        (ib.amountError as ObleliaTextView).visibility = View.GONE
        ibanViewModel.loadBankList()
    }

    /**
     * Builds a LiveChatUser from the shared LoginViewModel's last profile result; missing names
     * become empty strings and the member number is converted with toString.
     */
    override fun sendProfileToSupport() {
        // A null value or null data leaves user null and the chat still starts; a value of another
        // type makes these casts throw ClassCastException.
        val user = ((profileViewModel.resultMessageView.value as Resource<*>?)?.data as MyProfileData?)?.let { profileData ->
            LiveChatUser(
                firstName = profileData.getFirstName() ?: "",
                lastName = profileData.getLastName() ?: "",
                memberNo = profileData.getNumber().toString(),
                emailAddress = profileData.getEmail()
            )
        }

        // Skipped when the fragment has no context.
        context?.let {
            SysaViaActivity.start(it, user)
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed even if
     * the fragment lives on. The first loadBankList runs only after all observers and listeners
     * are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First access creates the toolbar; both icons are loaded with the toolbar's own context.
        getToolbar().apply {
            setToolbarTitle(getString(R.string.payment))
            actionIcon = ContextCompat.getDrawable(
                this.context,
                R.drawable.update_old_icn
            )
            secondaryActionIcon = ContextCompat.getDrawable(
                this.context,
                R.drawable.conversation_icn
            )

            // Gives the toolbar this fragment as its ToolbarHost, plus the current activity, which
            // requireActivity requires to be attached.
            toolbarHost = this@WithdrawFragment
            hostActivity = requireActivity()
        }

        // WithdrawFragmentActions chooses its behaviour by index: 0 to 3 for these four view model
        // outputs, 4 to 9 for the click handlers below.
        ibanViewModel.ibanDetailTrigger.observeWith(viewLifecycleOwner, WithdrawFragmentActions(this, 0))

        ibanViewModel.ibanModalTrigger.observeWith(viewLifecycleOwner, WithdrawFragmentActions(this, 1))

        ibanViewModel.ibanErrorTrigger.observeWith(viewLifecycleOwner, WithdrawFragmentActions(this, 2))

        ibanViewModel.detailChange.observeWith(viewLifecycleOwner, WithdrawFragmentActions(this, 3))


        val data = CacheRegistry.cache
        val ctx = requireContext()
        // Null when the regular font cannot be loaded; the views then keep their default typeface.
        val customFont = ConversionUtils.getTypeface(ctx, FontStyle.Regular)
        if (customFont != null) {
            (binding.l1.ibanLayout as TextInputLayout).typeface = customFont

            // The payment section's amount views get the same font as the IBAN layout.
            binding.l2.amountError.typeface = customFont
            binding.l2.amount.typeface = customFont
        }

        (binding.l1.save as ObleliaTextView).setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 4))

        // Each debounced handler ignores repeat taps that come within 1000 ms of the last accepted
        // one.
        binding.l2.find.setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 5))

        binding.l2.spinnerPaymentType.onItemSelectedListener = ItemSelectionListener(this, 3)

        binding.l2.itemKrediKarti.setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 6))

        binding.l2.itemBankHavale.setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 7))

        binding.l2.btn100.setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 8))

        binding.l2.btn200.setOnDebouncedClickListener(1000L, WithdrawFragmentActions(this, 9))

        (binding.l1.iban as IBANEditText).addTextChangedListener(MultiTextWatcher(this, 5))
        (binding.l1.iban as IBANEditText).setOnFocusChangeListener(FocusChangeListener(this, 1))

        // Initial bank list request, made after every observer and listener is in place.
        ibanViewModel.loadBankList()
    }

    /**
     * Throws if the fragment is detached or its activity is not a MainActivity.
     */
    override fun getMainActivity(): MainActivity {
        return activity as MainActivity
    }

    @Override
    override fun openWeb2Case() {
        // Explicit intent started from MainActivity, so it fails the same way as getMainActivity
        // when the host is another activity.
        val intent = android.content.Intent(
            getMainActivity(),
            Web2CaseWebViewActivity::class.java
        )
        getMainActivity().startActivity(intent)
    }

    /**
     * Returns the same lazily created toolbar instance as getToolbar.
     */
    override fun getFilterState(): ToolbarView {
        return getToolbar()
    }
}
