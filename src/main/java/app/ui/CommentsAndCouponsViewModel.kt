package app.ui

import java.io.File

/** The screen that an [com.oblelia.oblelia_mobile_android.widgets.EFTView] reports to (the deposit screen). */
interface CommentsAndCouponsViewModel {
    /** A file that app.deeplink2.FileDownloadTask fetched for this screen is ready. */
    fun onFileDownloaded(file: File) {}
}
