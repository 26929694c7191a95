package app.layout

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

// Sizes the list so that the first four items and half of the fifth are visible.
class HeightFitter(

    private val recyclerView: RecyclerView, 
    private val owner: FittedListOwner, 
    private val observer: ViewTreeObserver) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val layoutParams = recyclerView.layoutParams
        owner.heightAdjusted = true
        val fourthItemHeight = recyclerView.layoutManager?.s(4)?.height ?: 0
        // Half the height at index 4 plus the full heights at 0..3. With every item 100 px tall
        // this gives 450. A null view adds 0.
        var totalHeight = fourthItemHeight / 2
        recyclerView.layoutManager?.let {
            for (i in 0 until 4) {
                val view = it.s(i)
                if (view != null) {
                    totalHeight += view.height
                }
            }
        }
        layoutParams.height = totalHeight
        recyclerView.layoutParams = layoutParams
        owner.heightAdjusted = true

        // Once the stored observer is dead, removal goes through the view's current one. While it
        // is alive, the listener is removed from the stored observer.
        if (!observer.isAlive) {
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            observer.removeOnGlobalLayoutListener(this)
        }
    }
}
