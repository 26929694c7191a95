package app.extensions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [RecyclerView.removeAllItemDecorations] called with the list as its argument. */
fun removeAllItemDecorations(recyclerView: RecyclerView) = recyclerView.removeAllItemDecorations()

/**
 * The value of [block] as a flow (Compose's snapshotFlow outside Compose: there is no snapshot
 * state here, so it emits the current value once).
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }

/** Calls [onStateCollapsed] whenever the sheet settles collapsed. */
@JvmName("addCollapsedCallback")
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.addStateChangedCallback(onStateCollapsed: () -> Unit, vararg unused: Unit) {
    addBottomSheetCallback(object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
            if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED) onStateCollapsed()
        }

        override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {}
    })
}

/** Calls [onState] with the sheet and each state it settles in. */
@JvmName("addSheetStateCallback")
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.addStateChangedCallback(onState: (android.view.View, Int) -> Unit) {
    addBottomSheetCallback(object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: android.view.View, newState: Int) = onState(bottomSheet, newState)

        override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {}
    })
}

/** The click-listener form (the pool list's choices). */
fun android.view.View.setOnDebouncedClickListener(clickEventIntervalMillis: Int, listener: android.view.View.OnClickListener) =
    setOnDebouncedClickListener(clickEventIntervalMillis.toLong()) { listener.onClick(it) }

/** Rebinds the rows now on screen with [payload]. */
fun RecyclerView.notifyVisibleItemsChanged(payload: Any?) = app.views.notifyVisibleItemsChanged(this, payload)
