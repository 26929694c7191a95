package app.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

/** True while the app may not use the camera yet (the avatar photo asks for it first). */
fun Context.needsCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

/**
 * The follow lists' tabs take the width of their titles; the selected tab takes the room left, so its longer (count
 * and bold) title is never cut.
 */
fun TabLayout.setTabWidth(selectedIndex: Int) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    for (i in 0 until strip.childCount) {
        val tab = strip.getChildAt(i)
        val params = tab.layoutParams as? LinearLayout.LayoutParams ?: continue
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        params.weight = if (i == selectedIndex) 1f else 0f
        tab.layoutParams = params
    }
}
