/*
 * Counts down 30 seconds, then acts only when the socket client's state is not -1 and its
 * mainActivity is present. In that case it calls the activity's socketManager.onTimeout and sets
 * mainViewModel.timeOutState to that state. cancelTimer stops the countdown and logs.
 */
package app.timeout

import android.os.CountDownTimer

import app.binding.MainBinding
import logging.DefaultLogger
import app.socket.JalveDorSocketClient
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class TimeOutTimer(
    private val timeOutListener: JalveDorSocketClient,
    appExecutors: AppExecutors
) : CountDownTimer(30000L, 1000) {

    fun cancelTimer() {
        cancel()
        DefaultLogger.log()
    }

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        DefaultLogger.log()
        val state = timeOutListener.state
        val mainActivity = timeOutListener.mainActivity
        if (state != -1) {
            mainActivity?.apply {
                socketManager.onTimeout()
                if (state != -1) {
                    mainViewModel.timeOutState.value = state
                } else {
                    (binding as MainBinding).jalveDorView.setJalveDorState(true)
                }
            }
        }
    }
}
