package dashboard

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes

/** Told which sport/type chip of the home screen was tapped. */
interface LongTermTypeListener {
    fun onItemClick(item: BulletinLongTermTypes, id: Int, view: View?)

    /** The type list's name for the same tap. */
    fun onTypeSelected(item: BulletinLongTermTypes, id: Int, view: View?) = onItemClick(item, id, view)
}
