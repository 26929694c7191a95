package app.register

import android.provider.Settings
import app.binding.FragmentFormRegisterBinding
import app.coupon.model.CaseDispatcher
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.vo.login.LoginModel
import java.util.UUID

class RegisterSubmitLambda(private val activity: RegisterActivity) {
    suspend fun run() {
        val networkManager = activity.networkManager
        // The device id is ANDROID_ID when it is non-empty. Otherwise the id stored under
        // "uuid_for_device" is used; only when none is stored is a random UUID stored, and the value
        // is read back from "uuid_for_device", falling back to "" when that read returns null.
        networkManager.submitLogin(LoginModel(
                username = (activity.binding as FragmentFormRegisterBinding).firstNameEdit.text.toString(),
                password = (activity.binding as FragmentFormRegisterBinding).passwordEdit.text.toString(),
                url = ObleliaApplication.defaultUrl,
                rememberMe = false,
                deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)?.takeUnless { it.isEmpty() }
                        ?: activity.sharedPref.preferences.getString("uuid_for_device", null)?.takeUnless { it.isEmpty() }
                        ?: UUID.randomUUID().toString().also { activity.sharedPref.setDeviceUuid(it) }.let { activity.sharedPref.preferences.getString("uuid_for_device", "") } ?: ""
        ), onResult = CaseDispatcher(activity, 10), lifecycleScope = activity)
    }
}
