package app.avatarupload

import com.oblelia.oblelia_mobile_android.ui.CropViewActivity

// Kind 0 builds the activity's producer object; any other kind returns the activity's view-model factory.
class CropViewInitializer(private val activity: CropViewActivity, private val kind: Int) : () -> Any? {
    /**
     * Evaluated on every call, so kind 0 calls the factory again each time instead of reusing an
     * earlier result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> com.dortatix.android.optistream.DeferredActionRunnable(activity, 19)
        else -> activity.vmFactory
    }
}
