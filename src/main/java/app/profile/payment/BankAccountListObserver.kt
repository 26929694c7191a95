/*
 * Reacts to results delivered to BankAccountsFragment and picks by kind among three flows: the
 * account list, an IBAN check and an IBAN deletion. Each value is a Resource, and its status
 * drives one pattern. LOADING shows the fragment's loading indicator, success with data hides it
 * and updates the views, and failure hides it and reports the message, falling back to the
 * error_occurred string. The list flow fills the adapter held in fragment.ibanFieldLazy and
 * switches between the empty-state add-IBAN layout and the recycler view. A successful delete
 * shows a message whose OK calls reInitPage.
 */
package app.profile.payment

import android.app.AlertDialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BankAccountAdapter
import app.bulletin.ClickHandler
import app.extensions.removeAllItemDecorations
import app.forgotpassword.DismissDialogClickListener
import app.ui.CustomLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

// kind 0: account list result, kind 1: IBAN check result, otherwise: IBAN delete result
class BankAccountListObserver(private val fragment: BankAccountsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 casts to a non-null type, so its value must be a non-null Resource. The
                // other kinds accept null.
                val res = value as Resource<BankAccountListResponse?>
                when {
                    res.status == Status.SUCCESS && res.data != null -> {
                        fragment.hideLoading()
                        // With an empty list, the add-IBAN layout is shown instead of the recycler
                        // view, and its save button gets ClickHandler(fragment, 14).
                        if (res.data!!.accounts.isEmpty()) {
                            (fragment.binding.addIbanLayout.container as ConstraintLayout).visibility = View.VISIBLE
                            (fragment.binding.accountListLayout.recyclerView as RecyclerView).visibility =
                                View.GONE
                            (fragment.binding.addIbanLayout.saveButton as ObleliaTextView).setOnClickListener(
                                ClickHandler(fragment, 14)
                            )
                        } else {
                            val tmp = ArrayList<BankAccount>()
                            tmp.addAll(res.data!!.accounts)
                            // The adapter gets the real accounts plus one trailing entry with id
                            // "-1" and empty fields. For example, two accounts from the server
                            // become three adapter entries.
                            tmp.add(BankAccount("-1", "", "", "", "", 0))
                            (fragment.ibanFieldLazy.value as BankAccountAdapter).run {
                                // The list is cleared and refilled in place before refresh(), so
                                // the one adapter instance from ibanFieldLazy is reused across
                                // every result.
                                accounts.clear()
                                accounts.addAll(tmp)
                                refresh()
                            }
                            (fragment.binding.addIbanLayout.container as ConstraintLayout).visibility = View.GONE
                            (fragment.binding.accountListLayout.recyclerView as RecyclerView).apply {
                                layoutManager = LinearLayoutManager(fragment.requireContext())
                                // The layout manager and decorations are reset on every successful
                                // result. Removing the old decorations first keeps repeated
                                // results from stacking extra dividers.
                                removeAllItemDecorations()
                                // A divider is added only when the row_divider drawable resolves.
                                // A null drawable leaves the list without dividers.
                                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.row_divider)
                                    ?.let {
                                        val itemDecoration =
                                            CustomLayoutManager(
                                                fragment.requireContext(),
                                                DividerItemDecoration.VERTICAL
                                            )
                                        itemDecoration.setDrawable(it)
                                        addItemDecoration(itemDecoration)
                                    }
                                adapter = fragment.ibanFieldLazy.value as BankAccountAdapter
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    // LOADING is checked only after success, so a loading Resource never touches
                    // the views.
                    res.status == Status.LOADING -> fragment.showLoading()
                    else -> {
                        // Every other case, including SUCCESS with null data, hides loading and
                        // shows a dialog whose OK calls the fragment's turnBack.
                        fragment.hideLoading()
                        DialogUtils.showOkDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.warning),
                            res.message ?: fragment.getString(R.string.error_occurred),
                            fragment.getString(R.string.ok),
                            fragment::turnBack
                        )
                    }
                }
            }
            1 -> {
                // The check result may be null. Null falls to the failure branch below and shows
                // the error_occurred text.
                val res = value as Resource<IBANCheckResponse?>?
                when {
                    res != null && res.status == Status.SUCCESS && res.data != null -> {
                        fragment.hideLoading()
                        fragment.binding.addIbanLayout.ibanInputLayout.clearFocus()
                        fragment.binding.addIbanLayout.ibanEditText.clearFocus()
                        // Focus is cleared from both the layout and the edit text, and the layout
                        // is marked hovered, before the bank name is shown and the error is
                        // cleared.
                        fragment.binding.addIbanLayout.ibanInputLayout.isHovered = true
                        (fragment.binding.addIbanLayout.bankName as ObleliaTextView).text = res.data!!.bankName
                        (fragment.binding.addIbanLayout.bankNameTitle as ObleliaTextView).visibility = View.VISIBLE
                        (fragment.binding.addIbanLayout.ibanInputLayout as TextInputLayout).isErrorEnabled = false
                        (fragment.binding.addIbanLayout.ibanInputLayout as TextInputLayout).error = null
                    }
                    // This uses a safe call because res may be null here.
                    res?.status == Status.LOADING -> fragment.showLoading()
                    else -> {
                        // Failure undoes the success state: the bank name is emptied, its title
                        // hidden, and the error set on the input layout with the same text the
                        // dialog shows.
                        fragment.hideLoading()
                        (fragment.binding.addIbanLayout.bankNameTitle as ObleliaTextView).visibility = View.GONE
                        (fragment.binding.addIbanLayout.bankName as ObleliaTextView).text = ""
                        (fragment.binding.addIbanLayout.ibanInputLayout as TextInputLayout).isErrorEnabled = true
                        (fragment.binding.addIbanLayout.ibanInputLayout as TextInputLayout).error =
                            res?.message ?: fragment.getString(R.string.error_occurred)
                        // The dialog's OK runs TextInputFocus(fragment, 2) through
                        // RunnableClickListener, and the negative button has empty text.
                        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                            .setTitle(fragment.getString(R.string.warning))
                            .setMessage(res?.message ?: fragment.getString(R.string.error_occurred))
                            .setPositiveButton(
                                fragment.getString(R.string.ok),
                                RunnableClickListener(TextInputFocus(fragment, 2), 1)
                            )
                            .setNegativeButton("", DismissDialogClickListener(11))
                            .show()
                    }
                }
            }
            else -> {
                // Delete result. A null value, or a non-null one with SUCCESS but no data, matches
                // no branch and leaves the views unchanged.
                val res = value as Resource<*>?
                when {
                    res != null && res.status == Status.SUCCESS && res.data != null -> {
                        fragment.hideLoading()
                        // The success message's OK calls reInitPage on the fragment.
                        DialogUtils.showOkDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.info),
                            fragment.getString(R.string.bank_iban_success_message),
                            fragment.getString(R.string.okay),
                            fragment::reInitPage
                        )
                    }
                    res?.status == Status.LOADING -> fragment.showLoading()
                    // Only an explicit ERROR status shows the error dialog, with the message or
                    // error_occurred.
                    res != null && res.status == Status.ERROR -> {
                        fragment.hideLoading()
                        DialogUtils.showErrorDialog(
                            fragment.requireContext(),
                            res.message ?: fragment.getString(R.string.error_occurred)
                        )
                    }
                }
            }
        }
    }
}
