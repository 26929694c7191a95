/*
 * Copies font resources into newly created cache files, maps a content URI into memory, and adds
 * small helpers for permissions, stack traces and lira amounts. A typical flow calls
 * createTempFontFile to reserve an empty file, then writeRawResourceToFile or copyStreamToFile to
 * fill it. Both copy paths close their streams through closeQuietly, so a failing close never
 * replaces the copy result. The object keeps no fields, so calls share no state.
 */
package app.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontUtils {

    // Below SDK 19 the standard library adds the suppressed exception through reflection
    fun addSuppressedException(instance: Throwable, exception: Throwable) {
        if (instance !== exception) { // Prevent self-suppression
            instance.addSuppressed(exception)
        }
    }

    /**
     * Only IOException is swallowed; any other exception thrown by close still propagates, and a
     * null argument is a no-op.
     */
    fun closeQuietly(it: Closeable?) {
        if (it != null) {
            try {
                it.close()
            } catch (e: IOException) {
            }
        }
    }

    fun writeRawResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
        var input: InputStream? = null
        try {
            // A missing resId makes openRawResource throw a Resources.NotFoundException, which is
            // not caught here; the finally block then closes a null input harmlessly.
            input = resources.openRawResource(resId)
            return copyStreamToFile(input, file)
        } finally {
            closeQuietly(input)
        }
    }

    /**
     * The caller keeps ownership of inputStream, which this method reads to its end but never
     * closes; only the output stream it opens is closed here.
     */
    fun copyStreamToFile(inputStream: InputStream, file: File): Boolean {
        // Writing to disk may run on the main thread, so StrictMode disk writes are allowed for
        // this thread and the old policy is restored in finally on success and failure alike.
        val oldPolicy = StrictMode.allowThreadDiskWrites()
        var openOutput: FileOutputStream? = null
        try {
            // Passing false truncates any existing content, so a file reused from
            // createTempFontFile holds only the new bytes.
            openOutput = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                openOutput.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(openOutput)
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir
        if (cacheDir == null) {
            return null
        }
        val pid = android.os.Process.myPid()
        val tid = android.os.Process.myTid()
        // Names look like ".font<pid>-<tid>-<i>", so threads in the same process try different
        // name families.
        val fontName = ".font${pid}-${tid}-"
        var i = 0
        while (i < 100) {
            val file = File(cacheDir, fontName + i)
            try {
                // createNewFile returns false when the name already exists, and the loop then
                // tries the next index; for example, if "-0" and "-1" exist, the file ending in
                // "-2" is returned.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
            }
            i++
        }
        // After indices 0 to 99 all fail, the caller gets null; a returned file is empty and must
        // be deleted by the caller.
        return null
    }

    // True when the manifest requests CAMERA but it has not been granted yet
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun hasCameraPermission(context: Context) : Boolean {
        var pm: PackageInfo? = null
        val packageName = context.packageName
        try {
            pm = context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            // requestedPermissions is null when the manifest requests no permissions, which yields
            // false.
            if (pm?.requestedPermissions != null && pm.requestedPermissions!!.isNotEmpty()) {
                for (str in pm.requestedPermissions!!) {
                    // The first case-insensitive CAMERA entry decides the result, so later
                    // duplicates are never checked.
                    if (str.equals(Manifest.permission.CAMERA, ignoreCase = true)) {
                        return (context.checkSelfPermission(Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED)
                    }
                }
            }
            return false
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        try {
            // A null from the provider and a FileNotFoundException both yield null.
            val openFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
            openFileDescriptor.use {
                FileInputStream(openFileDescriptor.fileDescriptor).use { inputStream ->
                    val channel = inputStream.channel
                    // The whole file is mapped read-only from offset 0 to its size; the mapping
                    // stays valid after use closes the stream and descriptor.
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    fun stackTraceToString(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        val stack = sw.toString()

        return stack
    }

    fun formatLira(amount: Int?): String {
        return if (amount != null) {
            // The grouping separator follows the default locale, so 1234567 gives "1,234,567,00₺"
            // in English and "1.234.567,00₺" in Turkish; null gives an empty string.
            String.format("%,d,00%s", amount, "₺")
        } else {
            ""
        }
    }

    /**
     * As a member extension, this needs FontUtils in scope as the dispatch receiver, for example
     * inside with(FontUtils).
     */
    fun Int?.orZero(): Int {
        return this ?: 0
    }

    /** The same in call form (OddMarketItem). */
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value ?: 0
}
