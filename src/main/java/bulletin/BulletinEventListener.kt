package bulletin

/** Told when an empty state's or a list's action is taken (flag: shown or hidden, on or off). */
fun interface BulletinEventListener {
    fun onAction(flag: Boolean)
}
