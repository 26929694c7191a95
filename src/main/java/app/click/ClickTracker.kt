/*
 * Wraps a view's existing click listener so that each click first runs that listener and then logs
 * it: the clicked view's text and event name are resolved, and a JSON payload of the described
 * views and screen name is passed to a background ImpressionRunnable. Both views are held weakly,
 * so logging stops once either is collected. Every entry point returns early while
 * CrashReporter.isTracked holds for this instance.
 */
package app.click

import android.view.View
import app.leak.CrashReporter
import org.json.JSONObject
import app.tasks.ImpressionRunnable
import app.threads.ThreadUtils
import app.views.ViewListenerUtils
import java.lang.ref.WeakReference
import java.util.Locale

class ClickTracker(clickedView: View, targetView: View, name: String) : View.OnClickListener {
  /**
   * Read once at construction; onClick forwards every click to it before logging.
   */
  private val originalListener: View.OnClickListener? = ViewListenerUtils.getOnClickListener(clickedView)
  private val targetViewRef: WeakReference<View> = WeakReference(targetView)
  private val clickedViewRef: WeakReference<View> = WeakReference(clickedView)
  /**
   * For example "MainActivity" becomes "mainactivity" and then "main"; lowercasing first lets the
   * lowercase "activity" match.
   */
  private val screenName =
    name.lowercase(Locale.getDefault()).replace("activity", "")

  fun logEvent() {
    if (CrashReporter.isTracked(this)) return
    try {
      val clickedView = clickedViewRef.get()
      val targetView = targetViewRef.get()
      // If either view has been collected, nothing is logged.
      if (clickedView == null || targetView == null) return

      try {
        val tag = JalveDorEventListAdapter.getViewText(clickedView)
        val name = EventDetailsCompanion.findEventName(clickedView, tag)
        // No payload is built when no event name is found or the filter rejects the name and tag
        // pair.
        if (name == null || BottomSheetFilterClick.shouldIgnore(name, tag)) return
        val payload = JSONObject().apply {
          val view = JalveDorEventListAdapter.describeView(targetView, clickedView)
          put("view", view)
          put("screenname", screenName)
        }

        // Checked again just before dispatch, after the payload is built.
        if (CrashReporter.isTracked(this@ClickTracker)) return
        try {
          ThreadUtils.execute(ImpressionRunnable(payload, tag, this@ClickTracker, name, 5))
        } catch (t: Throwable) {
          CrashReporter.reportFailure(t, this@ClickTracker)
        }
      } catch (e: Exception) {
        // Failures while resolving the event are dropped silently
      }
    } catch (t: Throwable) {
      CrashReporter.reportFailure(t, this@ClickTracker)
    }
  }

  override fun onClick(view: View) {
    if (CrashReporter.isTracked(this)) return
    try {
      originalListener?.onClick(view)
      // Logging runs only after the original listener returns; if that listener throws, logging is
      // skipped and the throwable is reported.
      logEvent()
    } catch (t: Throwable) {
      CrashReporter.reportFailure(t, this@ClickTracker)
    }
  }

  companion object {
    val trackedViews = HashSet<Any>()
  }
}
