/*
 * Keeps one untyped list that serves three uses, each expecting its own element type: URL-encoded
 * key=value strings, path transforms applied to a Path, and type mappings searched by class.
 */
package app.params

import android.graphics.Path
import app.items.ReplaceItemsContinuation
import geometry.PathUtils
import java.net.URLEncoder
import java.util.Locale
import shapes.PathTransform

class ParameterList : ReplaceItemsContinuation {

    @JvmField
    val entries: ArrayList<Any>

    constructor(kind: Int) {
        entries = when (kind) {
            1, 3 -> ArrayList<Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(entries: ArrayList<Any>) {
        this.entries = entries
    }

    override fun addParameter(key: String, value: String) {
        // Only the value is encoded, so key q and value "a b&c" give "q=a+b%26c".
        entries.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    fun applyTransforms(path: Path) {
        // Runs from last to first, so later transforms are applied first, and null or disabled
        // ones are skipped. Scale is divided by 100 and rotation by 360, so scaleX 150 gives 1.5
        // and rotation 90 gives 0.25.
        for (index in entries.size - 1 downTo 0) {
            val transform = entries[index] as PathTransform?
            if (transform != null && !transform.disabled) {
                PathUtils.applyTransform(
                    path,
                    transform.scaleX.value() / 100f,
                    transform.scaleY.value() / 100f,
                    transform.rotation.value() / 360f,
                )
            }
        }
    }

    /**
     * If target is already a supertype of source, only target is returned and no mapping is
     * searched. Otherwise each matching mapping adds its target class once, in list order.
     */
    @Synchronized
    fun findMatchingTypes(source: Class<*>, target: Class<*>): ArrayList<Any> {
        val resolved = ArrayList<Any>()
        if (target.isAssignableFrom(source)) {
            resolved.add(target)
            return resolved
        }
        for (mapping in entries as ArrayList<TypeMapping>) {
            if (mapping.sourceClass.isAssignableFrom(source) &&
                target.isAssignableFrom(mapping.targetClass) &&
                !resolved.contains(mapping.targetClass)) {
                resolved.add(mapping.targetClass as Any)
            }
        }
        return resolved
    }
}
