package app.images

import android.widget.ImageView
import app.image.AppUtils

/** The image at [url] into [view], cropped to a circle (the rows' league flags). */
fun loadCircleImage(url: String?, view: ImageView) = AppUtils.loadCircleImage(view, url.orEmpty())

/** The same for a binding slot typed Object (JalveDorBinding.sheetModel): loads only into an ImageView. */
fun loadCircleImage(url: String?, view: Any?) { if (view is ImageView) loadCircleImage(url, view) }
