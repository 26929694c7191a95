/*
 * Static color helpers work on packed ARGB ints: alpha scaling and blending, theme-attribute
 * lookup that prefers a color resource over a raw value, and a luminance test. Alpha setting and
 * compositing go through ColorMath. It also builds a preferences DataStore delegate on an IO
 * scope.
 */
package app.color

import androidx.core.content.ContextCompat
import app.datastore.ContextNoOpLambda
import app.datastore.PreferencesDataStoreDelegate
import app.graphics.ColorMath
import app.wrapper.MultiTypeHolder
import app.theme.ThemeResolver
import android.content.Context
import android.graphics.Color
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ColorUtils {

    /**
     * Scales the existing alpha by i2/255 with integer math, so i2 = 255 keeps it, and 128 on
     * alpha 255 gives 128 (255 * 128 / 255).
     */
    @JvmStatic
    fun withAlpha(i: Int, i2: Int): Int {
        return ColorMath.setAlpha(i, Color.alpha(i) * i2 / 255)
    }

    /**
     * When the resolved attribute points at a resource, that color is loaded; otherwise the
     * attribute's raw data is taken as the color.
     */
    @JvmStatic
    fun resolveThemeColor(i: Int, view: View): Int {
        val typedValue = ThemeResolver.resolve(view.context, i, view.javaClass.getCanonicalName())
        val resourceId = typedValue.resourceId
        return if (resourceId != 0) ContextCompat.getColor(view.context, resourceId) else typedValue.data
    }

    @JvmStatic
    fun resolveColorOr(context: Context, i: Int, defaultValue: Int): Int {
        val typedValue = ThemeResolver.resolveAttr(i, context)
        var resolved: Int? = null
        if (typedValue != null) {
            val resourceId = typedValue.resourceId
            resolved = if (resourceId != 0) ContextCompat.getColor(context, resourceId) else typedValue.data
        }
        return resolved ?: defaultValue
    }

    // Converts the color to CIE XYZ and checks whether its luminance (Y) is above one half.
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
        // Returns true when relative luminance exceeds one half, so white (Y = 100) gives true and
        // black gives false; alpha is ignored, and 0 returns false at once.
        if (color == 0) return false

        // The cached array is reused and created only when the cache is empty. It receives X, Y
        // and Z as a side result, though only Y decides the answer.
        val xyz = ColorMath.xyzCache.get() ?: run {
            val newArray = DoubleArray(3)
            ColorMath.xyzCache.set(newArray)
            newArray
        }
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        require(xyz.size == 3) { "outXyz must have a length of 3." }

        val rl = srgbLinear(r / 255.0)
        val gl = srgbLinear(g / 255.0)
        val bl = srgbLinear(b / 255.0)

        val xVal = (0.4124 * rl + 0.3576 * gl + 0.1805 * bl) * 100.0
        val yVal = (0.2126 * rl + 0.7152 * gl + 0.0722 * bl) * 100.0
        val zVal = (0.0193 * rl + 0.1192 * gl + 0.9505 * bl) * 100.0

        xyz[0] = xVal
        xyz[1] = yVal
        xyz[2] = zVal

        return (yVal / 100.0) > 0.5
    }

    /**
     * Undoes the sRGB gamma: values below 0.04045 are divided by 12.92, and higher ones use the
     * 2.4 power curve, so 0.5 becomes about 0.214.
     */
    private fun srgbLinear(channel: Double): Double {
        return if (channel < 0.04045) channel / 12.92 else Math.pow((channel + 0.055) / 1.055, 2.4)
    }

    @JvmStatic
    fun blendAlpha(i: Int, f: Float, i2: Int): Int {
        val colorN = ColorMath.setAlpha(
            i2, Math.round(Color.alpha(i2).toFloat() * f)
        )
        return ColorMath.compositeColors(colorN, i)
    }

    @JvmField
    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * The scope runs on Dispatchers.IO with a SupervisorJob, so one failed child does not cancel
     * the others.
     */
    @JvmStatic
    fun createScope(name: String, serializer: MultiTypeHolder): PreferencesDataStoreDelegate {
        return PreferencesDataStoreDelegate(
            name = name,
            serializer = serializer,
            migrations = ContextNoOpLambda,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )
    }
}
