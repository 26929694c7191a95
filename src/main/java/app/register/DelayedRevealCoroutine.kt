package app.register

import android.view.View
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import app.dispatch2.RunnableTask

// Highlights the field after a short delay, then posts the follow-up task if still wanted
fun DelayedRevealCoroutine(registerActivity: RegisterActivity, view: View, shared: Pair<*, *>, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    // The highlight waits 700 ms. The follow-up check comes 300 ms later, 1 s after the start.
    kotlinx.coroutines.delay(700)
    registerActivity.highlightField(view)
    kotlinx.coroutines.delay(300)
    // The follow-up is posted only if the shared flag is true and the activity is still resumed
    // after both delays.
    if (shared.second as Boolean && registerActivity.isResumed) {
        registerActivity.runOnUiThread(RunnableTask(12, view, registerActivity))
    }
}
