package dashboard

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes

/** Told which sport/type chip of the home screen was tapped. */
interface LongTermTypeListener {
    fun onItemClick(item: BulletinLongTermTypes, id: Int, view: View?)
}
