package bulletin.views

import com.oblelia.oblelia_mobile_android.vo.EventType

/** Listens to the pre-match bulletin's event-type tabs. */
interface BulletinTabListener {
    fun onEventSelected(index: Int, eventType: EventType) = onEventTypeSelected(eventType.id)

    fun onEventTypeSelected(eventTypeId: Int)
}
