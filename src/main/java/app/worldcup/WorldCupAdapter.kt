package app.worldcup

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage

/** The world cup page's rows: images, a separator, then the descriptions. */
class WorldCupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: ArrayList<WorldCupItem> = ArrayList()

    fun setData(data: List<WorldCupItem>) {
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            0 -> ImageView(parent.context).apply { adjustViewBounds = true }
            else -> TextView(parent.context).apply { setPadding(32, 16, 32, 16) }
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (val view = holder.itemView) {
            is ImageView -> view.loadImage(item.value)
            is TextView -> view.text = item.value
        }
    }
}
