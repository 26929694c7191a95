package app.coupon3

import android.content.Intent
import android.view.View
import kotlinx.coroutines.CoroutineScope

/** The profile screen's activity result (a picked or cropped photo) as a coroutine block. */
class ActivityResultHandler(
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    private val fragment: SocialProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.handleActivityResult(requestCode, resultCode, data)
}

/** Centres the tapped segment in the profile's segment list, as a coroutine block. */
class RecyclerScrollCoroutine(private val fragment: SocialProfileFragment, private val view: View?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (view != null) fragment.recyclerScrollCoroutine(view)
    }
}
