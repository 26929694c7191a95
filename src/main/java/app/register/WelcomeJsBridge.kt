/*
 * Exposes two methods that the welcome page's JavaScript can call. onClicked maps a destination
 * name to a result key and passes it to finishWithDestination. onClickProfile returns the user id
 * under the profile key with RESULT_OK and finishes the activity.
 */
package app.register

import android.content.Intent
import android.webkit.JavascriptInterface
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew

class WelcomeJsBridge(private val activity: WelcomeActivityNew) {

    @JavascriptInterface
    fun onClicked(destination: String) {
        val welcomeActivityNew = activity
        // A destination other than these four is ignored, and the activity stays open.
        when (destination) {
            "kingOfBet" -> {
                welcomeActivityNew.finishWithDestination("provide_king_of_bet_from_register")
            }
            "livestream" -> {
                welcomeActivityNew.finishWithDestination("provide_live_stream_from_register")
            }
            "campaigns" -> {
                welcomeActivityNew.finishWithDestination("provide_campaigns_from_register")
            }
            "deposit" -> {
                welcomeActivityNew.finishWithDestination("provide_deposit_money_from_register")
            }
        }
    }

    @JavascriptInterface
    fun onClickProfile(userId: String) {
        val intent = Intent()
        intent.putExtra("provide_profile_from_register", userId)
        activity.setResult(-1, intent)
        activity.finish()
    }
}
