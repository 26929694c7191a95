/*
 * Wraps an odd group as a list item. Both name accessors read oddGroup with !! and throw if it is
 * null, and children must be assigned before it is read.
 */
package app.eventdetail.odds

import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import java.util.ArrayList

class OddGroupItem(oddGroup: OddGroupDetail) : AdapterItem(oddGroup) {

    fun getGroupName(): String? {
        return oddGroup!!.name
    }

    /** The collapse bookkeeping's name for the group's name. */
    @get:JvmName("groupNameValue")
    val groupName: String get() = oddGroup!!.name

    lateinit var children: ArrayList<AdapterItem>
}
