/*
 * Resolves a ViewModelStoreOwner lazily from a source chosen by kind. Some kinds cast the source
 * straight to one screen's fragment type, and others invoke a wrapped function and cast what it
 * returns to ViewModelStoreOwner. The wrapped function is usually a second ProviderAccessor, so
 * pairs such as 1 and 2, or 27 and 28, are nested: the inner one names the fragment and the outer
 * one checks it as an owner. Kind 0 expects an ActivityProvider, kinds 15 and 18 to 20 expect
 * payment-store suppliers, and any other kind expects a SourceProvider.
 */
package app.fragments

import androidx.lifecycle.ViewModelStoreOwner
import app.coupons.CouponsFragment
import app.coupons.LotteryFragment
import app.coupons.LotteryWebFragment
import app.fragments2.TwoFactorFragment
import app.dorromex.DorroMexFragment
import notifications.NotificationSettingsFragment
import app.phone.PhoneActivationFragment
import app.profile.payment.ActivityStoreProvider
import app.profile.payment.ActivityStoreSupplier
import app.profile.payment.BankAccountBottomSheet
import app.profile.payment.BankAccountFragment
import app.profile.payment.AddIbanFragment
import app.profile.payment.BankAccountsFragment
import app.profile.payment.TransactionListFragment
import app.profile.payment.WithdrawStoreProvider
import app.screens.SourceProvider

class ProviderAccessor(private val source: Any, private val kind: Int) :
    () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      // The ActivityProvider result must itself be a ViewModelStoreOwner or this cast throws; an
      // ActivityProvider of a kind other than 0 or 1 returns the fragment, which passes.
      0 -> return (source as ActivityProvider).invoke() as ViewModelStoreOwner
      // Direct-cast kinds do no owner check themselves and throw ClassCastException if the source
      // is a different fragment type.
      1 -> return source as DorroMexFragment
      // For example, ProviderAccessor(ProviderAccessor(fragment, 1), 2) returns that
      // DorroMexFragment, checked as a ViewModelStoreOwner.
      2 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      3 -> return source as PhoneActivationFragment
      4 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      5 -> return source as NotificationSettingsFragment
      6 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      7 -> return source as TransactionListFragment
      8 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      9 -> return source as AddIbanFragment
      10 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      11 -> return source as BankAccountsFragment
      12 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      13 -> return source as BankAccountBottomSheet
      14 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      // Kinds 15, 18, 19 and 20 unwrap supplier functions from the payment package instead of a
      // nested accessor.
      15 -> return (source as ActivityStoreSupplier).invoke() as ViewModelStoreOwner
      // Kind 16 is a direct cast, so from here on the wrapping kind of a pair is the odd one (17).
      16 -> return source as BankAccountFragment
      17 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      18 -> return (source as WithdrawStoreProvider).invoke() as ViewModelStoreOwner
      19 -> return (source as ActivityStoreProvider).invoke() as ViewModelStoreOwner
      20 -> return (source as ActivityStoreProvider).invoke() as ViewModelStoreOwner
      21 -> return source as TwoFactorFragment
      22 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      23 -> return source as LotteryFragment
      24 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      25 -> return source as CouponsFragment
      26 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      27 -> return source as LotteryWebFragment
      // Any kind not listed, including a negative one, falls to the following else branch, which
      // expects a SourceProvider.
      28 -> return (source as ProviderAccessor).invoke() as ViewModelStoreOwner
      else -> return (source as SourceProvider).invoke() as ViewModelStoreOwner
    }
  }
}
