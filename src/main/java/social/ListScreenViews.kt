/*
 * Extension properties that give the list screen binding's views the names the feed screen reads,
 * without changing the binding itself. Each property simply returns a view of the binding or of
 * its state part, and the view behind a name is set only here.
 */
package social

import android.view.View
import android.widget.TextView
import app.binding.ListScreenBinding
import app.binding.holder.ViewModelLazy

/** The list screen's views under the names this version of the feed screen reads. */
class StatePart(val c: View)

val ListScreenBinding.loadingContainer: View get() = emptyState
val ListScreenBinding.mainErrorContainer: View get() = stateBinding.errorLayout
val ListScreenBinding.errorText: TextView get() = stateBinding.errorText
val ListScreenBinding.retryBtn: View get() = stateBinding.retryButton
/**
 * Returns the whole state binding rather than a single view, so the ViewModelLazy properties below
 * apply to it.
 */
val ListScreenBinding.noDataLayout: ViewModelLazy get() = stateBinding

/**
 * Each read builds a new StatePart around the same view, so two reads give two distinct wrappers.
 */
val ViewModelLazy.loadingBinding: StatePart get() = StatePart(messageText)
val ViewModelLazy.errorBinding: StatePart get() = StatePart(errorText)
val ViewModelLazy.centerNoDataText: View get() = errorLayout
val ViewModelLazy.textNoDataHit: View get() = messageText
val ViewModelLazy.globalDelayLinerText2: View get() = retryButton
val ViewModelLazy.globalDelayLinerText3: View get() = goToJalveDorButton
