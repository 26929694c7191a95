/*
 * Displays EvleTiaListTabSubFilterLeague entries as rows with a flag image, a name and a checkbox,
 * and gives selected leagues a yellow bold title. onCreateViewHolder builds a row only after its
 * four views are found. Each bind attaches LeagueClickListener instances to both the checkbox and
 * the row root. Nothing here fills leagues or calls a notify method, so code that changes the list
 * must notify the adapter itself.
 */
package app.evletia

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.coupon.model.CaseDispatcher
import androidx.core.content.ContextCompat
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.image.ImageLoader
import binding.ExpandedSectionBinding
import util.CollectionUtils
import app.holder2.ViewFinder

class LeagueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ((EvleTiaListTabSubFilterLeague) -> Unit)? = null
    /**
     * items hands out this same list object, so callers changing it through either name change
     * what the adapter shows.
     */
    val leagues = ArrayList<EvleTiaListTabSubFilterLeague>()

    val items: ArrayList<EvleTiaListTabSubFilterLeague> get() = leagues

    override fun getItemCount() = leagues.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LeagueViewHolder).let {
            // A null from getOrNull skips the whole bind, leaving the recycled row as it was.
            CollectionUtils.getOrNull(position, leagues)?.let { item -> it.binding.apply {
                ImageLoader.loadCenterCropImage(item.flagUrl, image as AppCompatImageView)
                val titleView = title as ObleliaTextView
                titleView.text = item.name
                val box = checkBox as CheckBox
                // This is set on every bind so a recycled row never keeps the previous league's
                // check state.
                box.isChecked = item.selected

                val adapter = it.adapter
                // The checkbox and, on the next line, the row root each get their own
                // LeagueClickListener, both built from the same adapter, item and binding.
                box.setOnClickListener(LeagueClickListener(adapter, item, this))
                (root as ConstraintLayout).setOnClickListener(LeagueClickListener(this, adapter, item))

                // Colour and typeface are set in both branches so recycling cannot carry bold
                // yellow text over to an unselected league.
                if (item.selected) {
                    titleView.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.yellow_d9))
                    titleView.setTypeface(null, Typeface.BOLD)
                } else {
                    titleView.setTextColor(ContextCompat.getColor(it.itemView.context, R.color.grey_a2))
                    titleView.setTypeface(null, Typeface.NORMAL)
                }
            }}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = OutlinedHelpers.inflate(parent, 2131558912, parent, false)
        // Tracks which child view was missing for the error message
        var missingId = 2131362593
        // The checks run card, checkbox, flag, title, and missingId moves forward before each one.
        // The card is only checked for existence and is not passed into the binding.
        if (ViewFinder.findChildViewById(2131362593, view) as CardView? != null) {
            missingId = 2131362615
            val box = ViewFinder.findChildViewById(2131362615, view) as CheckBox?
            if (box != null) {
                missingId = 2131363143
                val flag = ViewFinder.findChildViewById(2131363143, view) as AppCompatImageView?
                if (flag != null) {
                    missingId = 2131364245
                    val titleView = ViewFinder.findChildViewById(2131364245, view) as ObleliaTextView?
                    if (titleView != null) {
                        val layout = view as ConstraintLayout
                        // 28 selects this row's layout in the shared binding class
                        val binding = ExpandedSectionBinding(layout, box, flag, titleView, 28)
                        return LeagueViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
