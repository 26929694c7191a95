package app.bulletin

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import dashboard.LongTermTypeListener

/**
 * Told when a long-term bulletin type is selected: the type list's taps arrive here with the chip's view, the list's
 * own first selection (when its types arrive) without one.
 */
interface BulletinLongTermTypeListener : LongTermTypeListener {
    override fun onItemClick(item: BulletinLongTermTypes, id: Int, view: View?) { selectType(item, id, view) }

    fun selectType(item: BulletinLongTermTypes, position: Int, selectedTextView: View?)
}
