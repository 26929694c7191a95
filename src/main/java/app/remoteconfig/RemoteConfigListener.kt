/*
 * Runs the remote-config startup in two stages that share one RemoteConfigStore. A mode-0 listener
 * calls fetchAndActivate on success and attaches a mode-2 listener. That second stage copies
 * config values into the store and shared preferences, then compares the remote versions against
 * "9.0.4". It then shows a forced update dialog, or else a soft update dialog, or else starts the
 * initial data fetch. On failure, a message containing "token" relaunches the app's launch
 * activity.
 */
package app.remoteconfig

import logging.DefaultLogger
import app.prefs.PreferencesStore
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.oblelia.data.BuildConfig

class RemoteConfigListener<T>(val state: RemoteConfigStore, val mode: Int) : OnCompleteListener<T>, OnFailureListener {

    override fun onComplete(task: Task<T>) {
        when (mode) {
            0 -> {
                // A failed first task ends the chain here: no values are read and no dialog or
                // data fetch starts.
                if (task.isSuccessful) {
                    state.remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener<Boolean>(state, 2))
                }
            }
            else -> {
                // Every mode other than 0 comes here, including the mode-2 listener created above.
                if (task.isSuccessful) {
                    // state.prefs must be a PreferencesStore, since the cast throws otherwise;
                    // apply() writes the preference asynchronously.
                    val isProfessionMandatory = state.remoteConfig.getBoolean(BuildConfig.IS_PROFESSION_MANDATORY)
                    (state.prefs as PreferencesStore).sharedPreferences.edit().putBoolean("profession_mandatory", isProfessionMandatory).apply()

                    // These fields are stored before the checks below, which read them back from
                    // state.
                    state.version = state.remoteConfig.getString(BuildConfig.VERSION)

                    state.forceUpdateMessage = state.remoteConfig.getString(BuildConfig.FORCE_UPDATE_MESSAGE)
                    state.isForceUpdateNeeded = state.remoteConfig.getBoolean(BuildConfig.IS_FORCE_UPDATE_NEEDED)
                    state.downloadLink = state.remoteConfig.getString(BuildConfig.DOWNLOAD_LINK)


                    state.softUpdateVersion = state.remoteConfig.getString(BuildConfig.SOFT_UPDATE_VERSION)
                    state.softUpdateMessage = state.remoteConfig.getString(BuildConfig.SOFT_UPDATE_MESSAGE)
                    state.isSoftUpdateNeeded = state.remoteConfig.getBoolean(BuildConfig.IS_SOFT_UPDATE_NEEDED)
                    state.softUpdateDownloadLink = state.remoteConfig.getString(BuildConfig.SOFT_UPDATE_DOWNLOAD_LINK)


                    // coupon cancel alert
                    val couponCancelAlert = state.remoteConfig.getString(BuildConfig.COUPON_CANCEL_ALERT)
                    (state.prefs as PreferencesStore).sharedPreferences.edit().putString("coupon_cancel_alert_message", couponCancelAlert).apply()

                    // compares the remote version with the installed one, component by component
                    val isOldVersion =
                        try {
                            // Example: remote "9.1.0" exceeds "9.0.4", so the result is true.
                            // "9.0.4" itself gives false.
                            val tt = isVersionNewer(state.version, "9.0.4")
                            tt
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            // If a component is not a number the result is true,
                            // so a force update can still be shown.
                            true
                        }

                    DefaultLogger.log()
                    DefaultLogger.log()
                    // The force dialog wins, because the soft-update check runs only when it is
                    // not shown; its third argument is true here but false in the soft-update
                    // call.
                    if (isOldVersion && state.isForceUpdateNeeded) {
                        state.stateListener.showUpdateAppDialog(state.forceUpdateMessage, state.downloadLink, true)
                    } else {

                        // The soft-update version gets the same comparison against
                        // "9.0.4", and a non-numeric value also yields true.
                        val isOldSoftUpdateVersion: Boolean =
                            try {
                                isVersionNewer(state.softUpdateVersion, "9.0.4")
                            } catch (e: NumberFormatException) {
                                true
                            }

                        if (isOldSoftUpdateVersion && state.isSoftUpdateNeeded) {
                            state.stateListener.showUpdateAppDialog(state.softUpdateMessage,state.softUpdateDownloadLink,false)
                        } else {
                            // Initial data is fetched only when neither dialog is shown.
                            state.stateListener.fetchInitialData()
                        }


                    }
                }
            }
        }
    }

    private fun isVersionNewer(version: String, base: String): Boolean {
        val a = version.split(".").map { it.toInt() }
        val b = base.split(".").map { it.toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            // The first differing component decides, and later ones are not compared.
            if (x != y) return x > y
        }
        return false
    }

    override fun onFailure(e: Exception) {
        DefaultLogger.log()
        val activity = state.stateListener
        // A null message becomes a fallback text without "token", so only token-related failures
        // restart the app.
        if ((e.localizedMessage ?: "remote config error").contains("token")) {
            val packageManager = activity.baseContext.packageManager
            val packageName = activity.baseContext.packageName
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            // These flags clear the current task and any activities above the launch activity
            // before it starts again.
            intent?.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            activity.startActivity(intent)
        }
    }
}
