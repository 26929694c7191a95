package app.bulletin

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes

/** Told when a long-term bulletin type is tapped. */
interface BulletinListener {
    fun onBulletinClicked(selectedBulletin: BulletinLongTermTypes, position: Int, view: View)
}
