package app.bulletin

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import dashboard.LongTermTypeListener

/** Told when a long-term bulletin type is tapped (the type list's taps arrive here with the chip's view). */
interface BulletinListener : LongTermTypeListener {
    override fun onItemClick(item: BulletinLongTermTypes, id: Int, view: View?) { onBulletinClicked(item, id, view ?: return) }

    fun onBulletinClicked(selectedBulletin: BulletinLongTermTypes, position: Int, view: View)
}
