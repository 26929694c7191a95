package app.holder

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of an odd group row of the event detail (layout bulletin_holder): the divider, the
 * expand arrow, the group title, its container (the click target) and the odd count.
 */
class BulletinHolderBinding(
    private val rootView: LinearLayout,
    val divider: View,
    val ivExpandMarkets: View,
    val tvBulletinGroup: View,
    val groupRoot: View,
    val tvBulletinGroupOddCount: View,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
