package bulletin.views

/** Listens to the live bulletin's tabs: the tab of [uniqueId] (an event type) was chosen. */
interface BulletinTabClickListener {
    fun onCustomTabClicked(uniqueId: Int)
}
