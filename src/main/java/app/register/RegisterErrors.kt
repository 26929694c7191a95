package app.register

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils

/** A player who is already registered (PLYR132): told so, the form closes once the player confirms. */
suspend fun RegisterActivity.handleRegisterError() {
    if (DialogUtils.showChoiceAndAwait(this, getString(R.string.common_error), getString(R.string.common_unknown_error))) {
        finish()
    }
}
