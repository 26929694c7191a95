/*
 * Runs on resume as a suspending extension of MainActivity. A pending tab refresh selects
 * bottom-navigation item 3. A pending deposit-from-register replaces the current fragment with
 * IbanFragment, waiting 200 ms first when both flags are set.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import kotlinx.coroutines.delay
import tabs.navigation.FragmentTransactionType
import app.profile.payment.IbanFragment

internal suspend fun MainActivity.resumeCoroutine() {
    if (isTabRefreshPending) binding.bottomNavigation.selectItem(3)

    if (provideDepositFromRegister) {
        if (isTabRefreshPending) delay(timeMillis = 200)
        provideDepositFromRegister = false
        navManager.currentFragment()?.navigationManager?.navigate(IbanFragment(), FragmentTransactionType.Replace)
    }
    // The flag is cleared only after both checks, so the delay check above still sees it.
    isTabRefreshPending = false
}
