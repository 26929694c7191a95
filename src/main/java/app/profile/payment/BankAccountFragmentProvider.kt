/*
 * Hands BankAccountsFragment one of four objects, picked by kind: kind 0 opens a new
 * AddIbanFragment through the navigation manager and yields Unit, kind 1 returns the fragment's
 * view-model factory, kind 2 builds a toolbar, and any other kind builds the BankAccountAdapter.
 * The adapter gets a kind-0 provider as its second argument, so this one class both builds the
 * list adapter and serves as the adapter's add-account action.
 */
package app.profile.payment

import app.adapters.BankAccountAction
import app.adapters.BankAccountAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import tabs.navigation.FragmentTransactionType

class BankAccountFragmentProvider(private val fragment: BankAccountsFragment, private val kind: Int) : Function0<Any> {

    /** The add-account row's tap (kind 0 opens the add-IBAN screen). */
    fun onNewAccountClicked() = invoke()

    override fun invoke() = when (kind) {
        0 -> {
            fragment.navigationManager?.replaceFragment(AddIbanFragment(), FragmentTransactionType.Replace, true)
            // invoke must return Any, so the navigation branch yields Unit explicitly.
            Unit
        }
        1 -> fragment.viewModelFactory
        2 -> FragmentToolbar(fragment.requireContext())
        else -> {
            BankAccountAdapter(
                { account, action ->
                    if (action == BankAccountAction.DELETE_BANK_ACCOUNT)
                        // Only DELETE_BANK_ACCOUNT opens a dialog. On Yes, deleteIban gets the
                        // account id parsed as an Int, and -1 when the id text is not a number.
                        DialogUtils.showGeneralDialog(
                            fragment.requireContext(),
                            DialogUtils.GeneralDialogProps(
                                title = fragment.getString(R.string.info),
                                message = fragment.getString(R.string.delete_iban_warning),
                                positiveButtonText = fragment.getString(R.string.yes),
                                negativeButtonText = fragment.getString(R.string.no),
                                onPositiveClick = {
                                    fragment.viewModel.deleteIban(account.id.toIntOrNull() ?: -1)
                                },
                                onNegativeClick = {}
                            )
                        )
                },
                BankAccountFragmentProvider(fragment, 0)
            )
        }
    }
}
