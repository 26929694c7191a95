package decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.BulletinAdapter

/**
 * League headers of the live stream list: a row whose league differs from the row above gets a
 * band with the league's name over it. Banner rows ("bh") get none. resetHeaders forgets the rows
 * found so far, for a new list.
 */
class BulletinHeaderDecoration(private val adapter: BulletinAdapter) : RecyclerView.ItemDecoration() {
    private val headerRows = HashMap<Int, Boolean>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    fun resetHeaders() = headerRows.clear()

    private fun hasHeader(position: Int): Boolean = headerRows.getOrPut(position) {
        val item = adapter.items.getOrNull(position) ?: return false
        if (item.leagueName == "bh") return false
        val previous = adapter.items.getOrNull(position - 1)
        previous == null || previous.leagueName == "bh" || previous.leagueId != item.leagueId
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && hasHeader(position)) {
            outRect.top = (HEADER_DP * view.resources.displayMetrics.density).toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        paint.textSize = 13 * density
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) continue
            val item = adapter.items[position]
            val title = if (item.countryName.isEmpty()) item.leagueName else "${item.countryName} - ${item.leagueName}"
            c.drawText(title, child.left + 16 * density, child.top - 10 * density, paint)
        }
    }

    private companion object {
        const val HEADER_DP = 32
    }
}
