package app.eventdetail.odds

import android.view.View
import android.widget.LinearLayout
import app.market.GamesHolderBinding

/** Builds the market row bindings for MarketGroupAdapter (variant 7: header, 8: odds row). */
object MarketRowBindingFactory {
    fun u_2(root: LinearLayout, first: View, second: View, third: View, fourth: View, variant: Int): GamesHolderBinding =
        GamesHolderBinding(root, first, second, third, fourth, variant)
}
