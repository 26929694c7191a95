/*
 * Runs one login attempt for the given LoginModel and reports the outcome through onResult, the
 * optional bottom sheet and the optional RegisterActivity. On failure it reads the HTTP error body
 * as JSON for "message" and "errorCode". It then lets the two-factor controller show a countdown,
 * or otherwise shows an error dialog. On success it stores the tokens, resets the interceptor's
 * loggingOut flag, emits the contact-info popup flag to authState, and then reports the contract
 * list and closes the sheet or activity.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import app.image.AppUtils
import app.login.sheet.LoginBottomSheet
import com.oblelia.data.model.login.LoginContractData
import com.oblelia.data.model.login.LoginResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.oblelia_mobile_android.vo.login.LoginModel
import org.json.JSONObject
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LoginSubmitAction(
    private val authManager: AuthManager,
    private val model: LoginModel,
    private val onResult: (Boolean, List<LoginContractData>) -> Unit,
    private val view: LoginBottomSheet? = null,
    private val activity: RegisterActivity? = null,
    private val context: Context,
) {

    @Suppress("KotlinConstantConditions")
    suspend fun submit() {
        val contractData = emptyList<LoginContractData>()
        val result = authManager.authRepository.login(model)
        when {
            result.isFailure -> {
                try {
                    // An exception that is not an HttpException, or a missing body, gives an empty
                    // string. JSONObject then throws, so the outer catch shows the generic error
                    // and onResult is not called.
                    val json = (result.exceptionOrNull() as? HttpException)?.response()?.errorBody()?.string() ?: ""
                    val jsonObject = JSONObject(json)
                    var errorMessage = jsonObject.optString("message")
                    if (errorMessage.isEmpty())
                        errorMessage = context.getString(R.string.errorMessage)

                    val errorCode = jsonObject.optString("errorCode")
                    // This is the countdown in seconds used when the response supplies none.
                    var time = 120
                    // STF101 responses may carry their own countdown in "data"
                    if (errorCode == "STF101") {
                        try {
                            val objData = jsonObject.getJSONObject("data")
                            // optInt returns 0 when "countdown" is absent, so 120 is kept; a
                            // countdown of 45 sets time to 45.
                            if (objData.optInt("countdown") != 0)
                                time = objData.optInt("countdown")
                        } catch (_: Exception) {
                        }
                    }
                    // When the controller accepts the code, the failure is reported and the sheet
                    // is dismissed.
                    if (authManager.twoFAManager.showCountDownIfCodeValid(time, errorCode, errorMessage)) {
                        onResult(false, contractData)
                        view?.dismissWithResult(false)
                    } else if (view != null) {
                        // With a sheet present, only the sheet shows the error and onResult is not
                        // invoked.
                        view.showErrorDialog(errorMessage)
                    } else {
                        DialogUtils.showMessageDialog(context, errorMessage)
                        onResult(false, contractData)
                    }
                } catch (e: Exception) {
                    val errorMessage = context.getString(R.string.error)
                    DialogUtils.showMessageDialog(context, errorMessage)
                }
            }
            else -> {
                val value: LoginResponse? = result.getOrNull()
                // The tracking event and the token writes run on defaultDispatcher before the UI
                // is notified.
                withContext(authManager.defaultDispatcher) {
                    AppUtils.trackAdjustEvent(authManager::class, AdjustEvents.signIn)
                    authManager.sharedPref.run {
                        value?.token?.let { setToken(it) }
                        value?.refreshToken?.let { setRefreshToken(it) }
                        value?.expireTime?.let { setExpiredTime(it.toString()) }
                    }
                    // Resetting the flag lets a later 401 trigger logout again.
                    authManager.authInterceptor.loggingOut = false
                }
                // A null popup flag is emitted when the response or its field is missing.
                authManager.authState.emit(value?.showContactInfoUpdatePopup)
                // The contract list falls back to an empty list when the response has none.
                onResult(true, value?.contract ?: contractData)
                view?.dismissWithResult(true)
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

}
