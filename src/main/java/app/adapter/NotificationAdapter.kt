/*
 * Shows a mutable list of notifications as RecyclerView rows, binding each item into its row
 * layout and passing debounced row taps to the fragment. After each bind, a DispatchRunnable with
 * code 6 is posted with the holder and adapter. The items list is shared state: refreshList
 * replaces it here, and NotificationListUpdateTask replaces it elsewhere.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationItemBinding
import app.extensions.setOnDebouncedClickListener
import app.ui.home.NotificationFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.DispatchRunnable
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse

class NotificationAdapter(
    val items: ArrayList<NotificationResponse>,
    val listener: NotificationFragment
) : RecyclerView.Adapter<ListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NotificationItemBinding.inflate(inflater, parent, false)
        // Each holder keeps a reference to this adapter as well as its binding.
        return ListItemViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val item = items[position]

        holder.binding.notification = item
        // The lambda captures the item read at bind time, so a recycled row opens whatever it was
        // last bound to.
        holder.binding.root.setOnDebouncedClickListener(1000L) {
            listener.openNotificationTab(item)
        }

        // Every bind creates a main-looper Handler and queues the runnable 200 ms later, on the
        // main thread.
        Handler(Looper.getMainLooper())
            .postDelayed(DispatchRunnable(6, holder, this), 200L)
    }

    /** Shows [list] in place of the rows; a signed-out player has no notifications to show. */
    fun refreshList(list: List<NotificationResponse>?, isSignedIn: Boolean) {
        // Rows are cleared before the sign-in check, so a signed-out call or a null list leaves
        // the adapter empty.
        items.clear()
        if (isSignedIn) items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    /** The screen the rows belong to. */
    val fragment: NotificationFragment get() = listener
}
