/*
 * Resolves a ViewModelStoreOwner lazily, with kind choosing how target is read. Some kinds cast
 * target itself to an owner. Others call it as a supplier, either another StoreOwnerProvider or a
 * function-style lookup, and cast the result. Because providers can nest, resolution happens on
 * each invoke, and a target of the wrong type for its kind throws ClassCastException only then.
 */
package app.blockedusers

import androidx.lifecycle.ViewModelStoreOwner
import app.evtavio.ActivityStoreProvider
import app.belrabex.BelrabexResultsFragment
import app.belrabex.StoreProvider
import app.forgotpassword.ForgotPasswordActivationFragment
import app.forgotpassword.ForgotPasswordNewPasswordFragment
import app.forgotpassword.PasswordRemindBottomSheet
import app.support.ContactSupportFragment
import app.games.FragmentViewModelOwnerLookup
import app.login.FragmentOwnerSupplier
import app.login.TwoFaDialogFragment
import app.profile.ui.ActivityViewModelSupplier
import app.evnetia.ViewModelStoreSupplier
import app.scratchcard.ActivityViewModelLookup
import app.fetch.WorldCupFragment

class StoreOwnerProvider(val target: Any, val kind: Int) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return when (kind) {
            // Kinds 0, 5, 7, 9, 11, 13, 16, 23 and 26 return the target itself as the owner, and
            // 23 accepts any owner type.
            0 -> { target as BlockedUsersFragment }
            // Kinds 1, 6, 8, 10, 12, 14, 17, 24 and 27 delegate to a nested provider, so a chain
            // recurses until some kind yields an owner.
            1 -> { (target as StoreOwnerProvider).invoke() }
            // Kinds 2, 19 and 28, and any unlisted kind, call target as a plain function, whose
            // result must be an owner or the cast fails.
            2 -> { (target as Function0<*>).invoke() as ViewModelStoreOwner }
            // Kinds 3, 4, 15, 18, 20, 21, 22 and 25 call a named supplier type in the same way.
            3 -> { (target as ActivityStoreProvider).invoke() as ViewModelStoreOwner }
            4 -> { (target as StoreProvider).invoke() as ViewModelStoreOwner }
            5 -> { target as BelrabexResultsFragment }
            6 -> { (target as StoreOwnerProvider).invoke() }
            7 -> { target as ForgotPasswordActivationFragment }
            8 -> { (target as StoreOwnerProvider).invoke() }
            9 -> { target as ForgotPasswordNewPasswordFragment }
            10 -> { (target as StoreOwnerProvider).invoke() }
            11 -> { target as PasswordRemindBottomSheet }
            12 -> { (target as StoreOwnerProvider).invoke() }
            13 -> { target as ContactSupportFragment }
            14 -> { (target as StoreOwnerProvider).invoke() }
            15 -> { (target as FragmentViewModelOwnerLookup).invoke() as ViewModelStoreOwner }
            16 -> { target as TwoFaDialogFragment }
            17 -> { (target as StoreOwnerProvider).invoke() }
            18 -> { (target as FragmentOwnerSupplier).invoke() as ViewModelStoreOwner }
            19 -> { (target as Function0<*>).invoke() as ViewModelStoreOwner }
            20 -> { (target as ActivityViewModelSupplier).invoke() as ViewModelStoreOwner }
            21 -> { (target as ActivityViewModelSupplier).invoke() as ViewModelStoreOwner }
            22 -> { (target as ViewModelStoreSupplier).invoke() as ViewModelStoreOwner }
            23 -> { target as ViewModelStoreOwner }
            24 -> { (target as StoreOwnerProvider).invoke() }
            25 -> { (target as ActivityViewModelLookup).invoke() as ViewModelStoreOwner }
            26 -> { target as WorldCupFragment }
            27 -> { (target as StoreOwnerProvider).invoke() }
            28 -> { (target as Function0<*>).invoke() as ViewModelStoreOwner }
            else -> { (target as Function0<*>).invoke() as ViewModelStoreOwner }
    } }
}
