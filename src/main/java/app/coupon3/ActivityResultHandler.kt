/*
 * Routes activity results for the profile screen by request code. A gallery pick (101) or a camera
 * photo (103) is passed to ImageCropper after a 500 ms pause. An avatar-change result (102) is
 * handled in one of two ways: on success it refreshes the main view model and reloads the profile
 * avatar, and on cancel it shows the error text returned by the activity.
 */
package app.coupon3

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.core.content.FileProvider
import app.crop.ImageCropper
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import kotlinx.coroutines.delay
import java.io.File

suspend fun SocialProfileFragment.handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
        // Image picked from the gallery
        101 -> {
            if (resultCode == RESULT_OK && data != null && data.data != null) {
                val uri = data.data ?: return
                delay(500L)
                ImageCropper.startCrop(uri, this@handleActivityResult)
            }
        }

        // Result of the avatar change
        102 -> {
            when (resultCode) {
                RESULT_OK -> {
                    (activity as MainActivity).mainViewModel.refresh()

                    val profile = profileViewModel.fetchProfileData(currentPlayerId, true)
                    followViewModel.avatarLiveData.value = profile?.avatar
                }
                RESULT_CANCELED -> {
                    // A cancelled result without an error_message extra is ignored silently.
                    val errorMessage = data?.getStringExtra("error_message")
                    if (errorMessage != null) {
                        showErrorMessage(errorMessage)
                    }
                }
            }
        }

        // Photo taken with the camera, stored at photoPath
        103 -> {
            if (resultCode == RESULT_OK) {
                val file = File(photoPath)
                // The authority is the package name plus ".provider", so package a.b gives
                // a.b.provider. It must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val authority = "${requireContext().applicationContext.packageName}.provider"
                val uri = FileProvider.getUriForFile(requireContext(), authority, file)

                if (uri != null) {
                    delay(500L)
                    ImageCropper.startCrop(uri, this@handleActivityResult)
                }
            }
        }
    }
}
