package app.forgotpassword

import android.os.CountDownTimer
import app.dorromex.DorroMexFragment
import app.login.TwoFaDialogFragment
import app.phone.PhoneActivationFragment

/**
 * The one-second countdown of an activation-code sheet: each tick shows the time left as m:ss and
 * records the seconds left (so the sheet can resume after a pause), the end shows the resend action.
 * kind 1 is the two-factor sheet (TwoFaDialogFragment), 2 the e-mail code sheet (DorroMexFragment),
 * 3 the phone code sheet (PhoneActivationFragment).
 */
class CodeResendTimer(private val owner: Any, millisInFuture: Long, private val kind: Int) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = (millisUntilFinished / 1000).toInt()
        val text = "%d:%02d".format(secondsLeft / 60, secondsLeft % 60)
        when (kind) {
            1 -> {
                TwoFaDialogFragment.remainingTime = secondsLeft
                (owner as TwoFaDialogFragment).binding.remainingTimeText.text = text
            }
            2 -> {
                DorroMexFragment.setRemainingTime(secondsLeft)
                (owner as DorroMexFragment).binding.remainingTimeText.text = text
            }
            else -> {
                PhoneActivationFragment.setRemainingTimeValue(secondsLeft)
                (owner as PhoneActivationFragment).binding.remainingTimeText.text = text
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            1 -> (owner as TwoFaDialogFragment).showResendButton()
            2 -> (owner as DorroMexFragment).showResendState()
            else -> (owner as PhoneActivationFragment).showResendButton()
        }
    }
}
