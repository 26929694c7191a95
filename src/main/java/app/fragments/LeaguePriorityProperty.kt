/*
 * A reflective property reference that reads leaguePriority from a BulletinItem; its shared
 * instance names the getter getLeaguePriority()I, so the value comes back as a boxed Int, and a
 * non-BulletinItem receiver throws ClassCastException.
 */
package app.fragments

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlin.jvm.internal.PropertyReference1Impl

class LeaguePriorityProperty(owner: Class<*>, name: String, signature: String) :
    PropertyReference1Impl(owner, name, signature, 0) {

  override fun get(receiver: Any?): Any? = (receiver as BulletinItem).leaguePriority

  companion object {
    @JvmField
    val instance: LeaguePriorityProperty =
        LeaguePriorityProperty(BulletinItem::class.java, "leaguePriority", "getLeaguePriority()I")
  }
}
