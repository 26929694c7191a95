/*
 * Wraps a payload and an integer kind so one object can serve as a Callable, whose call() picks
 * its work by kind, or as a function whose apply() returns the payload. Kind 0 returns the payload
 * unchanged. Kind 1 renders a weakly held view into a Base64 image string. Kinds 2 to 4, and any
 * other value, cast the payload to a specific type and pass it on.
 */
package media.snapshot

import a1.h_2
import a1.k_2
import a1.x_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.dispatch2.MapBuilder
import app.tasks.AddAccountBinding
import com.huawei.location.lite.common.chain.e_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import p1.c_2

class CallableTask : Callable<Any?>, R9.c_2<Any?, Any?> {

    val payload: Any?
    val kind: Int

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 1 holds the view through a WeakReference, so a pending snapshot does not keep the view
     * reachable.
     */
    constructor(view: View) {
        kind = 1
        payload = WeakReference(view)
    }

    /**
     * Ignores its argument.
     */
    override fun apply(t: Any?): Any? = payload

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> payload
            1 -> {
                // Snapshot of the view as a low-quality JPEG, Base64 encoded; empty when the view is gone or unsized
                val t = (payload as WeakReference<*>).get() as View?
                var r = ""
                // A zero width or height is skipped because createBitmap rejects empty sizes.
                // RGB_565 uses 2 bytes per pixel, so a 100x50 view needs 10,000 bytes.
                if (t != null && t.width != 0 && t.height != 0) {
                    val bitmap = Bitmap.createBitmap(t.width, t.height, Bitmap.Config.RGB_565)
                    t.draw(Canvas(bitmap))
                    val stream = ByteArrayOutputStream()
                    // Quality 10 out of 100 keeps the encoded string small at the cost of detail.
                    // Flag 2 (Base64.NO_WRAP) keeps it on one line.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                    r = Base64.encodeToString(stream.toByteArray(), 2)
                }
                r
            }
            2 -> k_2.c(payload as ByteArrayInputStream, null)
            3 -> x_2(payload as h_2)
            4 -> {
                val t = payload as AddAccountBinding
                val items = t.items as List<*>
                val request = t.request as e_2

                val builder = MapBuilder(0, 0)
                builder.index = -1
                builder.items = items
                builder.request = request
                builder.execute(false)
            }
            else -> {
                val cache = payload as c_2
                // The payload's monitor is held while cache.i is checked and the follow-up calls
                // run, so other code that locks the same object cannot interleave with them.
                synchronized(cache) {
                    if (cache.i != null) {
                        cache.i0()
                        if (cache.v()) {
                            cache.M()
                            cache.k = 0
                        }
                    }
                }
                null
            }
        }
    }
}
