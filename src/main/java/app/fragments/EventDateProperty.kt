/*
 * A reflective property reference that reads eventDate from a BulletinItem; its shared instance
 * names the getter by its JVM signature getEventDate()J, so the value comes back as a boxed Long.
 */
package app.fragments

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlin.jvm.internal.PropertyReference1Impl

class EventDateProperty(owner: Class<*>, name: String, signature: String) :
    PropertyReference1Impl(owner, name, signature, 0) {

  override fun get(receiver: Any?): Any? = (receiver as BulletinItem).eventDate

  companion object {
    @JvmField
    val instance: EventDateProperty =
        EventDateProperty(BulletinItem::class.java, "eventDate", "getEventDate()J")
  }
}
