package app.market

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of a market row of the event detail: a LinearLayout root and four child views whose
 * types depend on the variant. Variant 7 (market header): first and second are icons, third and
 * fourth texts. Variant 8 (odds row): first to third are odd views, fourth the title.
 */
class GamesHolderBinding(
    private val rootView: LinearLayout,
    val first: View,
    val second: View,
    val third: View,
    val fourth: View,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
