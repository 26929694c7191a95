package com.oblelia.oblelia_mobile_android.vo

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

data class EventType(
    val id: Int,
    val sgId: Int?,
    val name:String,
    val icon: Int,
    var url : String,
    var count: Int,
    val sportPriority: Int,
    val isDashboard: Int,
    var hasNextEvents: Boolean = false
){

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    val eventList = mutableMapOf<Int,BulletinItem>()

    fun getDashboard():BulletinEventType {
        var result = BulletinEventType.values().find { it.eventTypeId == sgId }
        // Unmatched or null sgId falls back to football.
        result?:return BulletinEventType.football
        return result
    }

    /**
     * -1 matches the sgId used by getAll.
     */
    val eventSgId: Int get() = sgId?: -1

    /** The dashboard's sport for this type, read as a property by the type rows. */
    @get:JvmName("dashboardType")
    val dashboard: BulletinEventType get() = getDashboard()

    /** The row picked on the dashboard's type list (outside the constructor, like eventList). */
    var isSelected: Boolean = false

    companion object {
        val all: EventType get() {
            return EventType(-1,-1,"Tümü",R.drawable.ic_all,"",0,-1,1)
        }
    }
}
