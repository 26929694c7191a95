package app.crop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity

/** Opens the avatar crop screen on a picked or taken photo; its answer comes back under request code 102. */
object ImageCropper {
    const val REQUEST_CROP = 102

    @JvmStatic
    fun startCrop(imageUri: Uri, fragment: Fragment) {
        val bundle = Bundle()
        bundle.putParcelable("image_uri", imageUri)
        val intent = Intent(fragment.requireContext(), CropViewActivity::class.java).putExtra("bundle", bundle)
        fragment.startActivityForResult(intent, REQUEST_CROP)
    }
}
