/*
 * Gathers static helpers that convert between stored and runtime forms. Integer codes map to and
 * from WorkManager network types, backoff and quota policies and work states, and a byte array is
 * read back into content-URI triggers. Other helpers snap an integer onto a stepped progression,
 * load typefaces from app assets into a shared cache under a lock, and build a Graph API POST that
 * uploads an image as a staging resource. No helper calls another or needs a call order, and only
 * the typeface lookup touches shared state.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.fonts.FontFamily.FontStyle
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.Constraints
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream

abstract class ConversionUtils {

    companion object {

        /**
         * Returns the last element of the progression that starts at [value], ends at [anchor]
         * and moves by [step].
         * @param value the first element of the progression
         * @param anchor the bound of the progression
         * @param step the step, positive or negative
         */
        @JvmStatic
        fun roundToStep(value: Int, anchor: Int, step: Int): Int {
            // Both branches normalize remainders with (x % s + s) % s, so negative inputs still
            // give a remainder from 0 up to s - 1.
            if (step > 0) {
                // step increasing
                return when {
                    // Steps back from anchor by the gap between the two remainders, giving the
                    // largest number not above anchor that is congruent to value modulo step.
                    // Example: value 3, anchor 20, step 5 gives (0 - 3 + 5) % 5 = 2, so 18, the
                    // last of 3, 8, 13, 18.
                    value < anchor -> {
                        (anchor -
                                ((((anchor % step + step) % step - (value %
                                        step + step) % step) + step) % step))
                    }
                    else -> {
                        // When value is already at or past anchor there is no later element, so
                        // anchor itself is returned.
                        anchor
                    }
                }
            } else if (step < 0) {
                // step decreasing
                return when {
                    // Mirror case: adds the remainder gap to anchor, giving the smallest number
                    // not below anchor reachable from value. Example: value 20, anchor 3, step -5
                    // gives (0 - 3 + 5) % 5 = 2, so 5, the last of 20, 15, 10, 5.
                    value > anchor -> {
                        (((((value % -step + -step) % -step - (anchor %
                                -step + -step) % -step) + -step) % -step)
                                + anchor)
                    }
                    else -> {
                        anchor
                    }
                }
            }
            // Reached only when step is zero, since both other branches return.
            throw IllegalArgumentException("Step is zero.")
        }

        @JvmStatic
        fun getTypeface(context: Context, fontType: FontStyle): Typeface? {
            // Holding the lock on the shared cache makes the check, load and insert one step, so
            // concurrent callers do not load the same font twice.
            synchronized(CacheRegistry.cache) {
                // Each style maps to an asset path kept in string resources; because this when is
                // used as an expression it must be exhaustive, so a new FontStyle entry will not
                // compile until it is mapped here.
                val fontPath = when (fontType) {
                    FontStyle.Heavy -> context.getString(R.string.font_heavy)
                    FontStyle.Italic -> context.getString(R.string.font_italic)
                    FontStyle.Light -> context.getString(R.string.font_light)
                    FontStyle.Medium -> context.getString(R.string.font_medium)
                    FontStyle.Regular -> context.getString(R.string.font_regular)
                    FontStyle.Bold -> context.getString(R.string.font_bold)
                    FontStyle.BoldItalic -> context.getString(R.string.font_bold_italic)
                    FontStyle.TitilliumBold -> context.getString(R.string.titillium_bold)
                    FontStyle.TitilliumBlack -> context.getString(R.string.titillium_black)
                    FontStyle.TitilliumBoldItalic -> context.getString(R.string.titillium_bold_italic)
                    FontStyle.TitilliumExtraLight -> context.getString(R.string.titillium_extra_lıght)
                    FontStyle.TitilliumExtraLightItalic -> context.getString(R.string.titillium_extra_lıght_italic)
                    FontStyle.TitilliumItalic -> context.getString(R.string.titillium_italic)
                    FontStyle.TitilliumLight -> context.getString(R.string.titillium_light)
                    FontStyle.TitilliumLightItalic -> context.getString(R.string.titillium_light_italic)
                    FontStyle.TitilliumRegular -> context.getString(R.string.titillium_regular)
                    FontStyle.TitilliumSemiBold -> context.getString(R.string.titillium_semi_bold)
                    FontStyle.TitilliumSemiBoldItalic -> context.getString(R.string.titillium_semi_bold_italic)
                    FontStyle.LightItalic -> context.getString(R.string.font_light_italic)
                    FontStyle.MediumItalic -> context.getString(R.string.font_medium_italic)
                }
                // Only a path missing from the cache triggers a load from assets; later calls for
                // the same style reuse the cached object.
                if (!CacheRegistry.cache.containsKey(fontPath)) {
                    val typeface = Typeface.createFromAsset(context.assets, fontPath)
                    // If storing fails, the freshly loaded typeface is returned directly, so the
                    // caller still gets a font but the next call loads it again.
                    try {
                        CacheRegistry.cache.put(fontPath, typeface)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return typeface
                    }
                }
                return CacheRegistry.cache[fontPath] as Typeface?
            }
        }

        @JvmStatic
        fun deserializeContentUris(byteArray: ByteArray?): Set<Constraints.ContentUriTrigger> {
            // A LinkedHashSet keeps triggers in read order, and equal triggers are kept once.
            val result = LinkedHashSet<Constraints.ContentUriTrigger>()
            // Null input yields an empty set rather than an error.
            if (byteArray == null) {
                return result
            }
            val bais = ByteArrayInputStream(byteArray)
            var ois: ObjectInputStream? = null
            try {
                val tempOis = ObjectInputStream(bais)
                ois = tempOis
                // Expected layout: an int count, then that many pairs of a UTF string URI and a
                // descendants flag; a count of zero or less reads nothing more.
                var count = tempOis.readInt()
                while (count > 0) {
                    val uri: Uri = Uri.parse(ois.readUTF())
                    val isTriggeredForDescendants = ois.readBoolean()
                    result.add(Constraints.ContentUriTrigger(uri, isTriggeredForDescendants))
                    --count
                }
            } catch (e: IOException) {
                // Read failures are only logged, so a truncated or malformed array returns the
                // triggers read before the error.
                e.printStackTrace()
            } finally {
                // ois is still null when the stream header could not be read, and then only the
                // byte stream is closed.
                if (ois != null) {
                    try {
                        ois.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    bais.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun networkTypeFromInt(value: Int): NetworkType {
            return when (value) {
                0 -> NetworkType.NOT_REQUIRED
                1 -> NetworkType.CONNECTED
                2 -> NetworkType.UNMETERED
                3 -> NetworkType.NOT_ROAMING
                4 -> NetworkType.METERED
                // Code 5 maps only on API 30 and above; on older releases it throws like an
                // unknown code.
                5 -> if (Build.VERSION.SDK_INT >= 30) {
                    NetworkType.TEMPORARILY_UNMETERED
                } else throw IllegalArgumentException(
                    "Could not convert $value to NetworkType"
                )
                else -> throw IllegalArgumentException(
                    "Could not convert $value to NetworkType"
                )
            }
        }

        @JvmStatic
        fun backoffPolicyFromInt(value: Int): BackoffPolicy {
            // Only codes 0 and 1 are known; any other value throws.
            return when (value) {
                0 -> BackoffPolicy.EXPONENTIAL
                1 -> BackoffPolicy.LINEAR
                else -> throw IllegalArgumentException(
                    "Could not convert $value to BackoffPolicy"
                )
            }
        }

        @JvmStatic
        fun outOfQuotaPolicyFromInt(value: Int): OutOfQuotaPolicy {
            // Only codes 0 and 1 are known; any other value throws.
            return when (value) {
                0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
                else -> throw IllegalArgumentException(
                    "Could not convert $value to OutOfQuotaPolicy"
                )
            }
        }

        @JvmStatic
        fun workStateToInt(state: WorkInfo.State): Int {
            // Gives each state a code from 0 to 5, and workStateFromInt reverses exactly this
            // table, so the two must change together.
            return when (state) {
                WorkInfo.State.ENQUEUED -> 0
                WorkInfo.State.RUNNING -> 1
                WorkInfo.State.SUCCEEDED -> 2
                WorkInfo.State.FAILED -> 3
                WorkInfo.State.BLOCKED -> 4
                WorkInfo.State.CANCELLED -> 5
                else -> throw IllegalArgumentException("Could not convert $state to int")
            }
        }

        @JvmStatic
        fun workStateFromInt(value: Int): WorkInfo.State {
            return when (value) {
                0 -> WorkInfo.State.ENQUEUED
                1 -> WorkInfo.State.RUNNING
                2 -> WorkInfo.State.SUCCEEDED
                3 -> WorkInfo.State.FAILED
                4 -> WorkInfo.State.BLOCKED
                5 -> WorkInfo.State.CANCELLED
                else -> throw IllegalArgumentException(
                    "Could not convert $value to State"
                )
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(
            accessToken: AccessToken?,
            imageUri: Uri,
            callback: GraphRequest.Callback?
        ): GraphRequest {
            val path = imageUri.path
            // A file Uri with a path is opened read-only as a descriptor, which throws
            // FileNotFoundException if the file cannot be opened; a file Uri with no path fails
            // both checks and ends in the exception below.
            return if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
                val imageDescriptor =
                    ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                // Both branches send the image under the "file" parameter typed as image/png and
                // post it to me/staging_resources.
                val resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType(imageDescriptor, "image/png")
                val encryptedParameter = Bundle(1)
                encryptedParameter.putParcelable("file", resourceWithMimeType)
                GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    encryptedParameter,
                    HttpMethod.POST,
                    callback
                )
            } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
                // Content Uris are handed over as they are, without opening them here.
                val resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
                val encryptedParameter = Bundle(1)
                encryptedParameter.putParcelable("file", resourceWithMimeType)
                GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    encryptedParameter,
                    HttpMethod.POST,
                    callback
                )
            } else {
                // Any other scheme, or none, is rejected.
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }
    }
}
