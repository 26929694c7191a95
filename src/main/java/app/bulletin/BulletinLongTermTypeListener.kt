package app.bulletin

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes

/** Told when a long-term bulletin type is selected. */
interface BulletinLongTermTypeListener {
    fun selectType(item: BulletinLongTermTypes, position: Int, selectedTextView: View)
}
