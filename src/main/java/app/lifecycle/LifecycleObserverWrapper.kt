/*
 * Adapts several unrelated callbacks to one LifecycleEventObserver, with the integer kind choosing
 * the behaviour. Secondary constructors fix the kind and store the main object in target and a
 * helper in argument. onStateChanged casts both back according to kind, so a mismatched pair fails
 * with ClassCastException when its branch casts. Kinds 1 and 3 can only be built through the
 * primary constructor.
 */
package app.lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2
import androidx.lifecycle.f_2
import app.codec.EmojiLoadObserver
import app.codec.HandlerFactory
import app.tasks.TaskRunner
import media.snapshot.DelayedLoadTask
import startup.StartAction

class LifecycleObserverWrapper(val kind: Int, val target: Any, val argument: Any?) : LifecycleEventObserver {

    /**
     * Kind 0: the holder becomes target and the adapter becomes argument, the reverse of the
     * parameter order.
     */
    constructor(
        layoutManager: FrameHolderAdapter,
        observer: FrameViewHolder
    ) : this(0, observer, layoutManager)

    /**
     * Kind 4: argument is the d_2 stored under the observer's class in f_2.c.a, or, if none is
     * stored, what f_2.c.a returns for that class and null.
     */
    constructor(observer: LifecycleObserver) : this(
        4,
        observer,
        f_2.c.let { cache ->
            cache.a[observer.javaClass] as d_2? ?: cache.a(observer.javaClass, null)
        }
    )

    constructor(seekBar: EmojiLoadObserver, reportCallback: LifecycleEventObserver?) : this(2, seekBar, reportCallback)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val observer = target as FrameViewHolder
                val layoutManager = argument as FrameHolderAdapter
                // While the manager reports saved state, the branch returns here and skips both
                // the b call and the attach.
                if (layoutManager.manager.isStateSaved()) {
                    return
                }
                source.lifecycle.b(this)
                val itemView: View = observer.itemView as FrameLayout
                // Attaches only when the holder's view is already in a window; itemView must be a
                // FrameLayout or the cast throws.
                if (itemView.isAttachedToWindow) {
                    layoutManager.attachHolder(observer)
                }
            }

            1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as Handler).removeCallbacks(argument as TaskRunner)
                    source.lifecycle.b(this)
                }
            }

            2 -> {
                val seekBar = target as EmojiLoadObserver
                val reportCallback = argument as LifecycleEventObserver?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val mainThreadHandler =
                            if (Build.VERSION.SDK_INT >= 28) {
                                HandlerFactory.createAsync(Looper.getMainLooper())
                            } else {
                                Handler(Looper.getMainLooper())
                            }
                        mainThreadHandler.postDelayed(
                            DelayedLoadTask(2),
                            500L
                        )
                        seekBar.lifecycle.b(seekBar)
                    }

                    // ON_ANY throws before the forwarding below, so reportCallback never receives
                    // it from this branch.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    else -> {}
                }
                if (reportCallback != null) {
                    reportCallback.onStateChanged(source, event)
                }
            }

            3 -> {
                if (event == Lifecycle.Event.ON_START) {
                    (target as Lifecycle).b(this)
                    (argument as StartAction).perform()
                }
            }

            else -> {
                // Any kind other than 0 to 3 lands here; d_2.a gets the list for this event first,
                // then the list for ON_ANY.
                val lifecycle = target as LifecycleObserver
                val info = argument as d_2
                d_2.a(info.a[event] as List<*>?, source, event, lifecycle)
                d_2.a(info.a[Lifecycle.Event.ON_ANY] as List<*>?, source, event, lifecycle)
            }
        }
    }
}
