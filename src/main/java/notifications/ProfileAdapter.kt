/*
 * Shows a list of profiles in a RecyclerView. Each row is built from an inflated layout that must
 * contain a remove icon and a username text view. Binding hands the profile at that position to a
 * ProfileViewHolder, which also receives this adapter. The profiles list is mutable and is edited
 * directly by other code.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedBinding
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.holder2.ViewFinder

class ProfileAdapter(
    val profiles: ArrayList<ShallowProfile>,
    val listener: AdapterItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = profiles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder being the only source of holders, since the
        // adapter has a single view type.
        val profileHolder = holder as ProfileViewHolder
        val profile = profiles[position]
        profileHolder.bind(profile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558902, parent, false)
        // Each required child view is looked up in turn; the first missing one is reported by name
        var missingId = 2131363216
        val removeIcon = ViewFinder.findChildViewById(2131363216, view) as ImageView?
        if (removeIcon != null) {
            missingId = 2131364477
            val usernameText = ViewFinder.findChildViewById(2131364477, view) as ObleliaTextView?
            if (usernameText != null) {
                val layout = view as ConstraintLayout
                val binding = TaggedBinding(layout, removeIcon, usernameText, 10)
                return ProfileViewHolder(this, binding)
            }
        }
        val message = "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }
}
