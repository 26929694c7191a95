/*
 * Routes the activation sheet's three buttons by type code. Type 0 asks a ContactInfoFragment
 * parent to reload its profile, then closes the sheet. Type 1 submits the trimmed code and watches
 * the result with a type-2 ResourceObserver. Any other value resends the code.
 */
package app.dorromex

import android.view.View
import app.account.ContactInfoFragment

class ButtonClickListener(
    val fragment: DorroMexFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (type) {
            0 -> {
                fragment.requireParentFragment().let { fragment ->
                    when (fragment) {
                        is ContactInfoFragment -> {
                            fragment.viewModel.let { viewModel1 ->
                                (viewModel1.value as app.profile2.ProfileViewModel).loadProfile()
                            }
                        }
                    }
                }
                // Dismissal happens whatever type the parent fragment has.
                fragment.dismiss()
            }

            1 -> {
                fragment.let { fragment ->
                    fragment.viewModel.let { ProfileViewModel ->
                        ProfileViewModel.validateEmailActivationCode(fragment.binding.validationCode.text?.trim().toString())
                            .observe(fragment.viewLifecycleOwner, ResourceObserver(fragment, 2))
                    }
                }
            }

            else -> DorroMexFragment.resendValidationCode(fragment)
        }
    }
}
