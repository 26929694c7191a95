package accessibility

import android.view.View

/** An accessibility action on a view; true when it was performed. */
fun interface EventDetailsCompanion {
    fun perform(view: View): Boolean
}
