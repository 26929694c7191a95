package resource

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import engine.Resource

/** A bitmap resource shown as a drawable with the app's resources (density). */
class BitmapDrawableResource(private val resources: Resources, private val bitmap: Resource) : Resource {
    override fun get(): Any = BitmapDrawable(resources, bitmap.get() as Bitmap)

    override fun getSize(): Int = bitmap.getSize()
}
