package app.tasks

import app.click.SuggestedEvents
import org.json.JSONObject

/**
 * Records a tracked click: the view's path id is stored with the plain "other" event, so later clicks on the
 * same view are not sent again. [payload] holds the view's description and screen name.
 */
class ImpressionRunnable(
    val payload: JSONObject,
    val text: String,
    val owner: Any,
    val pathId: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        SuggestedEvents.storeOther(pathId)
    }
}
