/*
 * Decides from a login error code whether to open the two-factor dialog. For a code containing
 * AC128, it first stores the description and the text after the last colon, so AC128:42 stores 42.
 * That case, or exactly STF101, shows a TwoFactorDialog with the countdown and returns true; any
 * other code returns false.
 */
package app.login

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.prefs.SharedPrefs

class TwoFaResendController(private val sharedPref: SharedPrefs) {

    /**
     * Must be assigned before a matching code arrives, or accessing it throws.
     */
    lateinit var fragmentManager: FragmentManager

    fun showCountDownIfCodeValid(
        countDownTimerDuration: Int,
        errorCode: String?,
        desc: String?
    ): Boolean {

        if (errorCode != null && errorCode.contains("AC128")) {
            sharedPref.setTwoFaDesc(desc ?: "")
            // The part after the last colon is kept as the 2FA id
            val id = errorCode.split(":".toRegex())

            if (id.isNotEmpty())
                sharedPref.twoFaId = id.last()
        }

        // STF101 must match exactly, while AC128 may appear anywhere in the code.
        if (errorCode == "STF101" || (errorCode != null && errorCode.contains("AC128"))) {
            TwoFactorDialog().apply {
                arguments = Bundle().also {
                    it.putInt("count_down_timer_duration", countDownTimerDuration)
                }
            }.show(fragmentManager, null)
            return true
        } else {
            return false
        }
    }

}
