package app.forgotpassword

import android.view.View
import com.facebook.login.DeviceAuthDialog

/*
 * The members of the SDK's device-login dialog that its restart (MultiActionClickListener's last kind) calls under
 * their shrunk names: the content view (initializeContentView), the request in progress (currentRequestState) and
 * setting it again (setCurrentRequestState). The SDK keeps them to itself, so they are reached by reflection.
 */
fun DeviceAuthDialog.e0(isSmartLogin: Boolean): View =
    DeviceAuthDialog::class.java.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .invoke(this, isSmartLogin) as View

val DeviceAuthDialog.k: Any?
    get() = DeviceAuthDialog::class.java.getDeclaredField("currentRequestState")
        .also { it.isAccessible = true }
        .get(this)

fun DeviceAuthDialog.l0(requestState: Any) {
    DeviceAuthDialog::class.java.declaredMethods.first { it.name == "setCurrentRequestState" }
        .also { it.isAccessible = true }
        .invoke(this, requestState)
}
