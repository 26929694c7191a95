package app.coupon3

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import app.crop.ImageCropper
import app.jalvedor.JalveDorViewModel
import kotlinx.coroutines.delay
import java.io.File

class ActivityResultCoroutine(
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    private val fragment: ProfileFragment
) {

    suspend fun run() {
        when (requestCode) {
            // Image picked from the gallery
            101 -> {
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    val imageUri = data.data ?: return
                    delay(500L)
                    ImageCropper.startCrop(imageUri, fragment)
                }
            }
            // Result of the crop screen
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fragment.profileViewModel.refresh()
                    fragment.homeViewModel.reload()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    val errorMessage =
                        data?.getStringExtra("error_message") ?: return
                    fragment.loadDataInBackground(errorMessage)
                }
            }
            // Photo taken with the camera
            103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val photoURI = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireContext().applicationContext.packageName + ".provider",
                        File(fragment.pendingPhotoPath)
                    )
                    delay(500L)
                    ImageCropper.startCrop(photoURI, fragment)
                }
            }
        }
    }

}
