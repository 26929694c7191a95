package app.avatarupload

import com.oblelia.oblelia_mobile_android.ui.CropViewActivity

// Kind 0 returns the activity's view-model store; any other kind returns its default creation extras.
class ActivityStoreProvider(private val activity: CropViewActivity, private val kind: Int) : () -> Any {
    /**
     * Evaluated on every call, so it returns the activity's current store or extras each time.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
