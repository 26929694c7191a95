/*
 * Handles every callback of the withdraw screen in one invokable class, choosing its behaviour by
 * the id it was built with. Ids 0 to 3 receive Resource results for the IBAN check, the IBAN save,
 * the bank account list and the withdraw request, while ids 4 to 8 and any other value receive the
 * clicked View. Result branches share one pattern: LOADING shows the fragment's loader, SUCCESS
 * hides it and updates the FragmentSingleBetIbanBinding views, and any other status hides it and
 * shows an error dialog. Click branches either check the inputs and push the outcome into the
 * fragment's ibanViewModel through setIban or withdrawPayment, or navigate to another screen. The
 * account list result must arrive before edit, delete or send do anything, because those read
 * bankAccounts and index it by the spinner position that the list filled.
 */
package app.profile.payment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsEvents
import app.binding.FragmentSingleBetIbanBinding
import app.forgotpassword.DismissDialogClickListener
import app.belrabex.adapter.MultiLayoutAdapter
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.WithDrawPayment
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import tabs.navigation.FragmentTransactionType

/**
 * One instance is made per id, so the id fixes which branch of invoke runs for the instance's
 * whole life; the instance's type is a plain function type, so it can be handed over as an
 * observer or click callback.
 */
class WithdrawFragmentActions(
    val fragment: WithdrawFragment,
    val id: Int
) : (Any?) -> Unit {

    /**
     * Holds the watcher this instance last attached to the amount field, so a later account list
     * result can detach it before attaching a new one.
     */
    private var amountWatcher: RangeTextWatcher? = null
    /**
     * Same role as amountWatcher, but for the cents field.
     */
    private var centsWatcher: RangeTextWatcher? = null

    override fun invoke(it: Any?) {

        // Any id outside 0 to 8 falls through to the send handler in the else branch, not to a
        // no-op.
        when {

            //IBAN check result handling
            id == 0 -> {

                // The argument may be null; then the success test fails and, since null is not
                // LOADING, the failure branch runs with the default error text.
                it as Resource<IBANCheckResponse?>?

                if (it?.data != null && it.status == Status.SUCCESS) {
                    fragment.hideLoading()

                    val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)
                    val accountNameLayout = binding.ibanLayout.ibanInputLayout as TextInputLayout
                    val accountNameEditText = binding.ibanLayout.ibanEditText as IBANEditText

                    accountNameLayout.clearFocus()
                    accountNameEditText.clearFocus()
                    // Clearing the error here undoes the error state that a previous failed check
                    // left on the layout. The done handler treats an enabled error as an invalid
                    // IBAN, so this also lets a later done click get past that check.
                    accountNameLayout.isHovered = true

                    accountNameLayout.isErrorEnabled = false
                    accountNameLayout.error = null

                    (binding.ibanLayout.bankNameLabel as ObleliaTextView).visibility = View.VISIBLE

                    val bankName = it.data!!.bankName
                    (binding.ibanLayout.bankNameText as ObleliaTextView).text = bankName

                } else if (it?.status == Status.LOADING) {

                    fragment.showLoading()
                } else {

                    // A failed check clears and hides the bank name from any earlier success, so
                    // no stale bank stays on screen next to the rejected IBAN.
                    fragment.hideLoading()

                    val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)
                    (binding.ibanLayout.bankNameText as ObleliaTextView).text = ""
                    (binding.ibanLayout.bankNameLabel as ObleliaTextView).visibility = View.GONE

                    val accountNameLayout = binding.ibanLayout.ibanInputLayout as TextInputLayout

                    // Leaving the error enabled is what makes a later done click show the
                    // check-IBAN alert until a successful check clears it again.
                    accountNameLayout.isErrorEnabled = true
                    val errorMessage = it?.message ?: fragment.getString(R.string.default_error)
                    accountNameLayout.error = errorMessage

                    // The alert's OK button runs this FocusRequester through
                    // RunnableClickListener. The codes used in this file are 0 here, 1 for an
                    // empty amount, 2 for an empty IBAN and 3 for an invalid IBAN.
                    val listener = FocusRequester(fragment, 0)

                    val title = fragment.getString(R.string.error)
                    val message = it?.message ?: fragment.getString(R.string.default_error)
                    val btnOkLabel = fragment.getString(R.string.ok)

                    val alertDialog = AlertDialog.Builder(
                        fragment.requireContext(), R.style.CustomAlertDialog
                    )
                    alertDialog.setTitle(title)
                    alertDialog.setMessage(message)
                    alertDialog.setPositiveButton(btnOkLabel, RunnableClickListener(listener, 1))
                    // The negative button gets an empty label, so the dialog shows only the OK
                    // action in practice.
                    alertDialog.setNegativeButton("", DismissDialogClickListener(11))
                    alertDialog.show()


                }
            }

            //IBAN save result handling
            id == 1 -> {
                // Success needs both a SUCCESS status and non-null data; a SUCCESS with null data
                // goes to the error dialog.
                it as Resource<*>?



                if (it != null && it.status == Status.SUCCESS && it.data != null) {
                    fragment.hideLoading()

                    DialogUtils.showOkDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.info),
                        fragment.getString(R.string.returned_from_edit),
                        fragment.getString(2131952740),
                        fragment::reInitPage
                    )
                    // After a save, both the account list and the pending IBAN in the view model
                    // are reset to null, while the info dialog's button reloads the page through
                    // reInitPage.
                    fragment.ibanViewModel.setBankAccounts(null)
                    fragment.ibanViewModel.setIban(null)
                } else if (it?.status == Status.LOADING) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                    DialogUtils.showErrorDialog(
                        fragment.requireContext(),
                        it?.message ?: fragment.getString(R.string.default_error)
                    )
                }
            }
            //bank account balance info api result handle
            id == 2 -> {
                // Unlike id 0, this branch reads status and data without a null check on the
                // Resource itself.
                it as Resource<BankAccountListResponse?>

                if (it.data != null && it.status == Status.SUCCESS) {
                    fragment.hideLoading()

                    val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)

                    // An empty account list shows only the total balance in the IBAN layout and
                    // hides the withdraw form, which leaves the IBAN entry as the way forward.
                    if (it.data!!.accounts.isEmpty()) {

                        (binding.ibanLayout.balanceText as ObleliaTextView).text = fragment.getString(
                            R.string.amount_text,
                            AppUtils.formatTwoDecimals(it.data!!.playerBalanceTotal ?: 0.0f)
                        )

                        (binding.ibanLayout.balanceLayout as ConstraintLayout).visibility = View.VISIBLE
                        // The form is hidden here and shown again in the other branch, so only one
                        // of the balance box and the withdraw form is visible at a time.
                        binding.withdrawLayout.withdrawContent.visibility = View.GONE

                    } else {

                        binding.withdrawLayout.totalBalanceText.text = fragment.getString(
                            R.string.amount_text,
                            AppUtils.formatTwoDecimals(it.data!!.playerBalanceTotal ?: 0.0f)
                        )

                        // The withdrawable amount is the balance total minus the bonus total, with
                        // a missing total counted as 0. For example, 150.5 and 25.0 give 125.5,
                        // which is stored in fragment.elevation and shown formatted to two
                        // decimals.
                        fragment.elevation =
                            (it.data!!.playerBalanceTotal ?: 0.0f) - (it.data!!.playerBonusTotal
                                ?: 0.0f)

                        binding.withdrawLayout.withdrawableBalanceText.text = fragment.getString(
                            R.string.amount_text,
                            AppUtils.formatTwoDecimals(fragment.elevation)
                        )

                        // The spinner's items are this same accounts list, so selectedItemPosition
                        // lines up with the list that the edit, delete and send branches read from
                        // the view model.
                        binding.withdrawLayout.accountSpinner.adapter = MultiLayoutAdapter(
                            fragment.requireContext(),
                            0,
                            it.data!!.accounts.toMutableList<Any>(),
                            1
                        )

                        (binding.ibanLayout.balanceLayout as ConstraintLayout).visibility = View.GONE
                        (binding.ibanLayout.bankNameLabel as ObleliaTextView).visibility = View.GONE
                        binding.withdrawLayout.withdrawContent.visibility = View.VISIBLE

                        // whole and fractional parts of the withdrawable amount
                        val betMax = if (fragment.elevation > 0) fragment.elevation.toString().split(
                            "."
                        )
                            .first() else "0"
                        // Splitting the Float's text at the dot gives the whole and fractional
                        // parts. For example, 125.5 gives betMax "125" and deposit "5". For 0.0 or
                        // a negative amount betMax is forced to "0", while deposit still comes
                        // from the fractional text, "0" for 0.0.
                        val deposit = fragment.elevation.toString().split(".")
                            .lastOrNull()


                        // A new FocusChangeListener replaces any earlier one on the cents field
                        // each time a non-empty list arrives.
                        binding.withdrawLayout.centsEditText.onFocusChangeListener =
                            FocusChangeListener(fragment, 0)

                        // Detaching the previous watcher first keeps repeated list results from
                        // stacking watchers that each check against an outdated limit.
                        amountWatcher?.let { old ->
                            binding.withdrawLayout.amountEditText.removeTextChangedListener(old)
                        }
                        // The amount field and the cents field use different RangeTextWatcher
                        // constructors, with the same two limits passed in a different order
                        // together with the fragment.
                        val newAmountWatcher = RangeTextWatcher(betMax, fragment, deposit)
                        amountWatcher = newAmountWatcher
                        binding.withdrawLayout.amountEditText.addTextChangedListener(
                            newAmountWatcher)

                        centsWatcher?.let { old ->
                            binding.withdrawLayout.centsEditText.removeTextChangedListener(old)
                        }
                        val newCentsWatcher = RangeTextWatcher(betMax, deposit, fragment)
                        centsWatcher = newCentsWatcher
                        binding.withdrawLayout.centsEditText.addTextChangedListener(
                            newCentsWatcher)


                    }
                } else if (it.status == Status.LOADING) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()

                    // On failure the dialog's button calls turnBack instead of leaving the user on
                    // a form with no accounts loaded.
                    DialogUtils.showOkDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.error),
                        it.message ?: fragment.getString(R.string.default_error),
                        fragment.getString(R.string.ok),
                        fragment::turnBack
                    )

                }
            }

            //withdraw api result handling for confirmation dialog
            id == 3 -> {
                it as Resource<*>

                // Only the status is checked here, so a SUCCESS without data still shows the info
                // dialog, with a fallback text when the message is null.
                if (it.status == Status.SUCCESS) {

                    fragment.hideLoading()

                    DialogUtils.showOkDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.info),
                        it.message ?: fragment.getString(R.string.coupon_is_on_draw),
                        fragment.getString(2131952740),
                        fragment::dispatchWithdraw
                    )

                    // withdrawPayment is cleared after success and after failure alike; it is the
                    // same field the send branch sets.
                    fragment.ibanViewModel.withdrawPayment.value = null

                } else if (it.status == Status.LOADING) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()

                    DialogUtils.showErrorDialog(
                        fragment.requireContext(),
                        it.message ?: fragment.getString(R.string.default_error)
                    )

                    fragment.ibanViewModel.withdrawPayment.value = null
                }
            }


            //done button clicked
            id == 4 -> {

                it as View
                val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)

                val accountNameLayout = binding.ibanLayout.ibanInputLayout as TextInputLayout
                val accountNameEditText = binding.ibanLayout.ibanEditText as IBANEditText

                // An empty IBAN field takes the cursor back and shows an alert whose OK action
                // uses FocusRequester code 2.
                if (accountNameEditText.text?.isEmpty() == true) {

                    accountNameEditText.requestFocus()

                    val listener = FocusRequester(fragment, 2)

                    val title = fragment.getString(R.string.error)
                    val message = fragment.getString(R.string.account_name_error)
                    val btnOkLabel = fragment.getString(R.string.ok)

                    val alertDialog = AlertDialog.Builder(
                        fragment.requireContext(), R.style.CustomAlertDialog
                    )
                    alertDialog.setTitle(title)
                    alertDialog.setMessage(message)
                    alertDialog.setPositiveButton(btnOkLabel, RunnableClickListener(listener, 1))
                    alertDialog.setNegativeButton("", DismissDialogClickListener(11))
                    alertDialog.show()


                } else if (accountNameLayout.isErrorEnabled || !fragment.ibanPattern.isValid(accountNameEditText.text.toString())) {

                    // This alert is reached when a failed check left the error enabled or when the
                    // text fails ibanPattern, even after an earlier successful check.
                    val listener = FocusRequester(fragment, 3)

                    val title = fragment.getString(R.string.error)
                    val message = fragment.getString(R.string.check_iban_message)
                    val btnOkLabel = fragment.getString(R.string.ok)


                    val alertDialog = AlertDialog.Builder(
                        fragment.requireContext(), R.style.CustomAlertDialog
                    )
                    alertDialog.setTitle(title)
                    alertDialog.setMessage(message)
                    alertDialog.setPositiveButton(btnOkLabel, RunnableClickListener(listener, 1))
                    alertDialog.setNegativeButton("", DismissDialogClickListener(11))
                    alertDialog.show()

                } else {


                    // The saved values come from the last IBAN check result, not from the text now
                    // in the field. If no check result is stored, the click does nothing.
                    val iBaNs = fragment.ibanViewModel.ibanCheckResult.value?.data

                    if (iBaNs != null) {
                        val bankID = iBaNs.bankId
                        val ibanNumber = iBaNs.IBAN
                        val accountName = iBaNs.bankName

                        // The bank name from the check result is used as the account name, with an
                        // empty first argument and 1 as the last.
                        val payment = IBAN(
                            "", bankID, ibanNumber, accountName,
                            1
                        )
                        fragment.ibanViewModel.setIban(payment)

                    }
                }
            }

            //select account spinner clicked
            id == 5 -> {

                it as View
                val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)
                // Forwards the click to the spinner so it opens its own selection list.
                binding.withdrawLayout.accountSpinner.performClick()

            }

            //edit button clicked
            id == 6 -> {

                it as View

                // The analytics event is sent only while the fragment is attached to a context;
                // navigation below runs either way.
                val context = fragment.getContext()
                if (context != null) {

                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.CATEGORY_WITHDRAW
                        ),
                        AnalyticsLabel.EVENT_CLICKED_EDIT_IBAN,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                }

                // Without a loaded account list the edit click does nothing.
                val i = fragment.ibanViewModel.bankAccounts.value?.data?.accounts

                if (i != null) {
                    // The selected account is passed to BankAccountFragment as a serializable
                    // argument under "bank_account", and the transaction replaces the current
                    // fragment.
                    fragment.navigationManager?.navigateTo(
                        BankAccountFragment().apply {
                            arguments = Bundle().apply {
                                val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)

                                putSerializable(
                                    "bank_account",
                                    i[binding.withdrawLayout.accountSpinner.selectedItemPosition]
                                )
                            }
                        },
                        FragmentTransactionType.Replace, true
                    )
                }
            }

            //delete button clicked
            id == 7 -> {

                it as View

                val context = fragment.getContext()
                if (context != null) {

                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.CATEGORY_WITHDRAW
                        ),
                        AnalyticsLabel.EVENT_CLICKED_DELETE_IBAN,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                }

                val i = fragment.ibanViewModel.bankAccounts.value?.data?.accounts

                if (i != null) {

                    // The delete sheet gets the account at the spinner's current position, shown
                    // from the child fragment manager.
                    BankAccountBottomSheet.show(
                        fragment.childFragmentManager,
                        i[((fragment.binding2) as FragmentSingleBetIbanBinding).withdrawLayout.accountSpinner.selectedItemPosition]
                    )
                }
            }
            //add new iban button clicked
            id == 8 -> {
                it as View

                val context = fragment.getContext()
                if (context != null) {

                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.CATEGORY_WITHDRAW
                        ),
                        AnalyticsLabel.EVENT_CLICKED_ADD_NEW_IBAN,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                }

                // Adding a new IBAN needs no loaded data, so this branch only sends analytics and
                // navigates.
                fragment.navigationManager?.navigateTo(
                    AddIbanFragment(),
                    FragmentTransactionType.Replace, true
                )

            }
            //send button clicked
            else -> {


                it as View

                val context = fragment.getContext()
                if (context != null) {

                    AnalyticsEvents.sendCustomEvent(
                        context,
                        arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.CATEGORY_WITHDRAW
                        ),
                        AnalyticsLabel.EVENT_CLICKED_SEND,
                        AnalyticsLabel.LABEL_EMPTY
                    )
                }


                val binding = (fragment.binding2 as FragmentSingleBetIbanBinding)

                // Only an empty amount is stopped here; any other range check of the amount is
                // left to the watchers attached in the list branch.
                if (binding.withdrawLayout.amountEditText.text?.toString()?.isEmpty() == true) {

                    val listener = FocusRequester(fragment, 1)

                    val title = fragment.getString(R.string.error)
                    val message = fragment.getString(R.string.empty_input_message)
                    val btnOkLabel = fragment.getString(R.string.ok)


                    val alertDialog = AlertDialog.Builder(
                        fragment.requireContext(), R.style.CustomAlertDialog
                    )
                    alertDialog.setTitle(title)
                    alertDialog.setMessage(message)
                    alertDialog.setPositiveButton(btnOkLabel, RunnableClickListener(listener, 1))
                    alertDialog.setNegativeButton("", DismissDialogClickListener(11))
                    alertDialog.show()


                } else {


                    // Without a loaded account list no payment is built, so the click does
                    // nothing.
                    val i = fragment.ibanViewModel.bankAccounts.value?.data?.accounts

                    if (i != null) {

                        // Here amount holds the cents text and deposit its value, with an empty
                        // cents field sent as "0".
                        val amount = binding.withdrawLayout.centsEditText.text.toString()
                        val deposit = if (amount.isEmpty()) "0" else amount
                        val bankAccount = i[binding.withdrawLayout.accountSpinner.selectedItemPosition].id
                        val withdraw = binding.withdrawLayout.amountEditText.text.toString()
                        // For example, amount field "50", empty cents and the selected account's
                        // id give WithDrawPayment(id, "50", "0"). Setting withdrawPayment's value
                        // is the only effect of a valid send in this class.
                        val payment = WithDrawPayment(bankAccount, withdraw, deposit)
                        fragment.ibanViewModel.withdrawPayment.value = payment
                    }
                }
            }
        }
    }
}
