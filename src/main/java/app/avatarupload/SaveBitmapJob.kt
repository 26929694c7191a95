/*
 * Shows the loading indicator on Main, writes the compressed JPEG into a cache file named by
 * timestamp, then calls uploadAvatar on Main. Open or write failures are reported to uploadAvatar
 * as a null stream.
 */
package app.avatarupload

import android.graphics.Bitmap
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

// Writes the cropped bitmap as a JPEG into the cache directory, then uploads it on the main thread.
suspend fun saveBitmapJob(activity: CropViewActivity, croppedImage: Bitmap) {
    // Only the UI calls switch to Main, while the file work runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        activity.loadingIndicator?.show()
    }

    val avatarFile: File = File(
        activity.cacheDir,
        "JPE_${TimeUtils.formatter.format(TimeUtils.currentTime(TimeUnit.MILLISECONDS))}",
    )
    avatarFile.createNewFile()
    val bytes = ByteArrayOutputStream()

    // Quality 50 on the 0 to 100 JPEG scale.
    croppedImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
    val bitmapData: ByteArray = bytes.toByteArray()

    // A file that cannot be opened yields null, so the safe calls below skip the write entirely.
    val OOS: FileOutputStream? = try {
        FileOutputStream(avatarFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        null
    }
    // A separate variable lets a write failure clear the success flag while OOS stays available
    // for closing.
    var uploadStream: FileOutputStream? = OOS
    try {
        OOS?.write(bitmapData)
        OOS?.flush()
        OOS?.close()
    } catch (e: IOException) {
        e.printStackTrace()
        runCatching { OOS?.close() }
        // Null makes uploadAvatar show the retry prompt instead of posting a part.
        uploadStream = null
    }
    withContext(Dispatchers.Main) {
        uploadAvatar(uploadStream, activity, avatarFile)
    }
}
