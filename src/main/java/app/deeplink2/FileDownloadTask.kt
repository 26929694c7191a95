/*
 * Downloads the resource at uriStr into file on a background thread and tells the view model when
 * that worked. doInBackground calls download, and AsyncTask carries its Boolean result to
 * onPostExecute on the main thread; only TRUE leads to callback.onFileDownloaded. Each entry point
 * first returns early when CrashReporter.isTracked(this) holds, and sends unexpected throwables to
 * CrashReporter.reportFailure.
 */
package app.deeplink2

import android.os.AsyncTask
import app.leak.CrashReporter
import app.ui.CommentsAndCouponsViewModel
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(val uriStr: String, val file: File, val callback: CommentsAndCouponsViewModel) :
    AsyncTask<Any?, Any?, Any?>() {
    /**
     * Returns TRUE after a full copy and FALSE when any Exception escapes the copy, a short stream
     * included. It returns null when tracked or on a non-Exception throwable; args is not read.
     */
    fun download(vararg args: String): Boolean? {
        if (CrashReporter.isTracked(this)) return null
        try {
            return try {
                val u = URL(uriStr)

                // Define InputStreams to read from the URLConnection.
                val uc = u.openConnection()
                // A value of -1 means the server sent no length. openStream below opens a second
                // connection for the actual bytes.
                val contentLength = uc.contentLength
                val `is` =
                    DataInputStream(u.openStream())
                val fos = DataOutputStream(
                    FileOutputStream(
                        file
                    )
                )
                val buffer = ByteArray(8192)
                var remaining = contentLength.toLong()

                // Copy contentLength bytes (or the whole stream when the length is unknown) in chunks.
                while (contentLength < 0 || remaining > 0) {
                    val toRead = if (contentLength < 0) buffer.size
                    else minOf(buffer.size.toLong(), remaining).toInt()
                    val n = `is`.read(buffer, 0, toRead)
                    // If the stream ends early while the length is known, it becomes an
                    // EOFException, and the inner catch turns that into FALSE.
                    if (n < 0) {
                        if (contentLength >= 0) {
                            `is`.close()
                            fos.close()
                            throw EOFException()
                        }
                        break
                    }
                    fos.write(buffer, 0, n)
                    remaining -= n
                }
                `is`.close()
                fos.flush()
                fos.close()
                java.lang.Boolean.TRUE
            } catch (e: Exception) {
                java.lang.Boolean.FALSE
            }
        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, this)
            return null
        }
    }

    override fun doInBackground(vararg params: Any?): Any? {
        if (CrashReporter.isTracked(this)) return null
        try {
            return download(*params.map { it as String }.toTypedArray())
        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, this)
        }
        return null
    }

    override fun onPostExecute(result: Any?) {
        if (CrashReporter.isTracked(this)) return
        try {
            // A null result fails this cast and is reported rather than treated as a failed
            // download.
            val success = result as Boolean
            if (!CrashReporter.isTracked(this) && success) {
                try {
                    callback.onFileDownloaded(file)
                } catch (e: Throwable) {
                    CrashReporter.reportFailure(e, this)
                }
            }
        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, this)
        }
    }

}
