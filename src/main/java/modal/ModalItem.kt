package modal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.listeners.BulletinEventListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState

/** One message of a modal list: a reason and the advice under it. */
data class ModalItem(val reason: String, val advice: String?)

/** The modal list's item under its adapter's name. */
typealias Modal = ModalItem

/** A modal row: one empty-state view (layout empty_state). */
class EmptyStateRowBinding(private val root: FrameLayout, val emptyState: EmptyState) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflateEmptyState(inflater: LayoutInflater, parent: ViewGroup?): EmptyStateRowBinding {
            val root = inflater.inflate(R.layout.empty_state, parent, false)
            val emptyState = root.findViewById<EmptyState>(R.id.empty_state)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.empty_state))
            return EmptyStateRowBinding(root as FrameLayout, emptyState)
        }
    }
}

/** A modal row's holder: the empty state's two actions run the adapter's callbacks. */
class ModalViewHolder(private val adapter: ModalAdapter, val binding: EmptyStateRowBinding) :
    RecyclerView.ViewHolder(binding.root), BulletinEventListener {
    override fun onEventReceived() {
        adapter.onPrimaryClick()
    }

    override fun onSecondaryAction() {
        adapter.onSecondaryClick()
    }
}
