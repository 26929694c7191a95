package socialcoupons

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

/**
 * A social coupons screen that shows live events: the live bulletin hands it each changed event
 * (a removed one is marked Inactive, an added one clears its state).
 */
interface SocialCouponEventsManager {
    fun updateEventState(event: BulletinItem, state: BulletinOddState?)

    fun updateEvent(event: BulletinItem)
}
