/*
 * Lists the blocked players as rows built in code, with no layout file: each row is a horizontal
 * LinearLayout holding the player's name and an unblock label. Tapping the label passes that row's
 * profile to the listener. The adapter reads the public profiles list directly, so a change to
 * that list shows only after the usual RecyclerView notify call.
 */
package app.profiles

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import events.BulletinEventListener

/** The blocked players, each with an unblock action that goes to the screen. */
class ProfileListAdapter(
    val profiles: ArrayList<ShallowProfile>,
    private val userEventListener: BulletinEventListener,
) : RecyclerView.Adapter<ProfileListAdapter.Row>() {

    class Row(val root: LinearLayout, val name: ObleliaTextView, val unblock: ObleliaTextView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val name = ObleliaTextView(context).apply {
            // Width 0 with weight 1 lets the name take all the space the unblock label leaves,
            // which pushes the label to the row's right end.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val unblock = ObleliaTextView(context).apply { setText(R.string.unblock) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // These paddings are raw pixels, not dp.
            setPadding(32, 24, 32, 24)
            addView(name)
            addView(unblock)
        }
        return Row(root, name, unblock)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val profile = profiles[position]
        holder.name.text = profile.username
        // The listener is set again on each bind, so a recycled row reports the profile it now
        // shows.
        holder.unblock.setOnClickListener { userEventListener.onUnblock(profile) }
    }
}
