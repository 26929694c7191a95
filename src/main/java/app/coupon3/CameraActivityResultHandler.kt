package app.coupon3

import android.app.Activity
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crop.ImageCropper
import kotlinx.coroutines.delay
import java.io.File

/**
 * The camera's answer on the account screen: the photo taken into [photoPath] goes to the crop screen of the
 * fragment that shows [avatarView], after the same 500 ms as a picked one. A cancelled shot does nothing.
 */
class CameraActivityResultHandler {
    suspend fun handleCameraResult(resultCode: Int, photoPath: String, avatarView: View, prefs: Any?) {
        if (resultCode != Activity.RESULT_OK || photoPath.isEmpty()) return
        val fragment = FragmentManager.findFragment<Fragment>(avatarView)
        val context = fragment.requireContext()
        val photoUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", File(photoPath))
        delay(500L)
        ImageCropper.startCrop(photoUri, fragment)
    }
}
