/*
 * Asks for the notification permission and reports the result. When no earlier request is
 * recorded, it opens the app's notification settings screen; otherwise it shows the system
 * permission dialog. Dialog results are sent through the request sender and stored in the state
 * manager, and then the activity finishes. On the settings path, onResume finishes the activity on
 * the second resume, which is the return from settings.
 */
package com.obsalio

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

internal class ObsalioActivityPushNotificationPermission : AppCompatActivity() {

    /**
     * Counts resumes after settings were opened: the first resume follows onCreate and the second
     * is the return from settings.
     */
    var counter = 0

    private var isSettingsVisited = false

    private var requestSender: RequestSender
    private var stateManager: StateManager

    private val PUSH_NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    private val PERMISSION_REQUEST_CODE = 1

    init {
        val nmModule = NMSDKModule
        requestSender = nmModule.getRequestSender()
        stateManager = nmModule.getStateManager()
    }

    private fun requestNotificationPermissions() {
        val permissions = arrayListOf(PUSH_NOTIFICATION_PERMISSION)

        // A stored count of 0 or less means no earlier request was recorded.
        var firstRequest = stateManager.getNotificationPermissionRequestCount() <= 0

        // The rationale flag is true once the user has already denied the dialog, so the request
        // is treated as a repeat and the count is stored as 1.
        if (shouldShowRequestPermissionRationale(PUSH_NOTIFICATION_PERMISSION)) {
            stateManager.setNotificationPermissionRequestCount(1)
            firstRequest = false
        }

        if (firstRequest) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
            isSettingsVisited = true
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions.toTypedArray<String>(), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestNotificationPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // counted as a denial.
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requestSender.sendNotificationPermissionDenied(0)
                stateManager.putNotificationState(0, false)
            } else {
                requestSender.sendNotificationPermissionGranted(0)
                stateManager.putNotificationState(0, true)
            }
            // Runs after every dialog result, whether the permission was granted or denied.
            stateManager.decreasePermissionRequestCount()
            finish()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the settings path finishes here; the dialog path finishes in
        // onRequestPermissionsResult.
        if (isSettingsVisited) {
            if (counter == 0) {
                counter++
            } else {
                finish()
            }
        }
    }
}
