package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf as androidBundleOf

/** Screen arguments built from key-value pairs (androidx's bundleOf, under the names the screens call). */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidBundleOf(*pairs)

    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidBundleOf(*pairs)
}
