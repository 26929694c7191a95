package app.login

import android.os.CountDownTimer
import app.binding.TwoFaBinding

/**
 * The countdown of the login's two-factor dialog: each tick shows the time left as m:ss and records
 * the seconds left (TwoFactorDialog resumes from them), the end shows the resend action.
 */
class SocialCouponsState(
    private val b: TwoFaBinding,
    private val twoFactorDialog: TwoFactorDialog,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = (millisUntilFinished / 1000).toInt()
        TwoFactorDialog.setRemainingTime(secondsLeft)
        b.remainingTimeText.text = "%d:%02d".format(secondsLeft / 60, secondsLeft % 60)
    }

    override fun onFinish() {
        twoFactorDialog.onCountDownFinished()
    }
}
