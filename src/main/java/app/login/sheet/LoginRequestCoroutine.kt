package app.login.sheet

import android.content.Context
import android.provider.Settings
import app.auth2.AuthManager
import app.auth2.LoginSubmitAction
import app.coupon.model.CaseDispatcher
import app.prefs.PreferencesStore
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.login.LoginModel
import java.util.UUID
import kotlinx.coroutines.withContext

/**
 * Sends a login request built from the sheet's input fields.
 */
suspend fun LoginRequestCoroutine(sheet: LoginBottomSheet, context: Context) {
    val networkManager = sheet.networkManager

    // Email is trimmed but the password is not, so spaces in a password are sent as typed.
    val email = sheet.binding.emailInput.text.toString().trim()
    val password = sheet.binding.passwordInput.text.toString()
    val loginUrl = ObleliaApplication.defaultUrl
    val isRemember = sheet.binding.rememberCheckBox.isChecked

    val androidId = Settings.Secure.getString(sheet.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    // Without an Android ID, store a random UUID and use the stored value
    val uuid = if (androidId.isNullOrEmpty()) {
        // A fresh UUID is generated and stored only when none is stored yet. The value
        // read back from preferences is used, not newUuid directly.
        if ((sheet.sharedPrefToken as PreferencesStore).preferences.getString("uuid_for_device", "").isNullOrEmpty()) {
            val newUuid = UUID.randomUUID().toString()
            (sheet.sharedPrefToken as PreferencesStore).setDeviceUuid(newUuid)
        }
        (sheet.sharedPrefToken as PreferencesStore).preferences.getString("uuid_for_device", "") ?: ""
    } else androidId

    val loginModel = LoginModel(
        username = email, password = password, deviceToken = loginUrl, remember = isRemember, deviceUnique = uuid
    )

    val callback = CaseDispatcher(sheet, 4)
    val authManager = networkManager.tokenProvider as AuthManager
    // Suspends until LoginSubmitAction finishes on the auth manager's dispatcher.
    withContext(
        authManager.mainDispatcher
    ) { LoginSubmitAction(authManager, loginModel, { ok, contracts -> callback(ok, contracts) }, sheet, null, context).submit() }
}
