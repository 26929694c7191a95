/*
 * Turns the outcome of saveBitmapJob into either a retry prompt or an upload part. The stream
 * serves only as a success flag, because its contents are never read here.
 */
package app.avatarupload

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream

// Posts the saved avatar as a multipart part, or shows a prompt when the file could not be opened.
internal suspend fun uploadAvatar(stream: FileOutputStream?, activity: CropViewActivity, avatarFile: File) {
    if (stream == null) {
        // Hides the indicator that saveBitmapJob showed, so it does not stay visible behind the
        // prompt.
        activity.loadingIndicator?.hide()
        DialogUtils.showPromptAndAwait(
            activity,
            title = activity.getString(R.string.label_prompt_avatar),
            message = activity.getString(R.string.retake),
        )
    } else {
        // The body refers to the file on disk, so the JPEG bytes are read from avatarFile when the
        // request is written.
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), avatarFile)
        val clientID: MultipartBody.Part = MultipartBody.Part.createFormData("avatar", avatarFile.getName(), requestBody)
        // postValue hands the part to observers of avatarPart asynchronously on the main thread.
        activity.viewModel.avatarPart.postValue(clientID)
    }
}
