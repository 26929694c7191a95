/*
 * Top-level helpers for error creation, reading text, navigation and view tags, plus a CommonUtils
 * object that re-exposes some of them as static methods. The object's methods forward to the
 * top-level functions. Its validateTransaction drops the call when either argument is null.
 */
package app.common.utils

import android.view.View
import app.analytics.AnalyticsEvents
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.NavigationTarget
import java.io.BufferedReader
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType

/**
 * Logs through AnalyticsEvents before building the exception and returns it rather than throwing
 * it, so the caller must throw it.
 */
inline fun newUcsException(logTag: String, msg: String, vararg extra: Any?, code: Long, message: String): UcsException {
    AnalyticsEvents.logError(logTag, msg, *extra)
    return UcsException(code, message)
}

/**
 * Reads everything left in the reader into one string and does not close the reader.
 */
fun BufferedReader.readAll(): String = readText()

fun runTransaction(fragmentNavigator: FragmentNavigator, data: NavigationTarget, type: FragmentTransactionType) {
    fragmentNavigator.showWithFlag(data, type, true)
}

fun validateTransaction(target: NavigationTarget, transactionType: FragmentTransactionType) {
}

fun View.setViewTag(dialog: Any) {
    this.setTag(R.id.tag_delete_iban_dialog, dialog)
}

/** The helpers above under the object name that the navigators call them by. */
object CommonUtils {
    @JvmStatic
    fun validateTransaction(target: NavigationTarget?, transactionType: FragmentTransactionType?) {
        if (target != null && transactionType != null) app.common.utils.validateTransaction(target, transactionType)
    }

    @JvmStatic
    fun replaceFragment(target: NavigationTarget, transactionType: FragmentTransactionType) =
        validateTransaction(target, transactionType)

    @JvmStatic
    fun runTransaction(fragmentNavigator: FragmentNavigator, data: NavigationTarget, type: FragmentTransactionType) =
        app.common.utils.runTransaction(fragmentNavigator, data, type)
}
