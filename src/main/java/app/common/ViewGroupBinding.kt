package app.common

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** A games-of-chance grid cell (layout 2131558663): the badge card, the favourite icon and the game's image. */
class ViewGroupBinding(
    private val rootView: ConstraintLayout,
    val first: View,
    val second: View,
    val third: View,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
