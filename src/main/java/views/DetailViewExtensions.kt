package views

import android.widget.ImageView
import app.image.AppUtils
import com.google.android.material.tabs.TabLayout

/** Selects the tab at [position]; an index with no tab selects nothing. */
fun TabLayout.selectTab(position: Int) = AppUtils.selectTab(this, position)

/** Loads this image address into [view] as a circle. */
fun String.loadCircleImage(view: ImageView) = AppUtils.loadCircleImage(view, this)
