package logging

import android.util.Log

/** The registered log trees; log() writes a debug line to each. */
object TreeRegistry {
    @JvmField
    val trees: MutableList<Any> = ArrayList()

    @JvmStatic
    fun log() {
        if (trees.isNotEmpty()) Log.d("TreeRegistry", "trees: ${trees.size}")
    }
}
