package searchbar

import app.widgets.ButtonState
import bulletin.BulletinTag

/** A search bar told when one of its filter buttons changes state. */
interface BulletinButtonListener {
    fun onTagStateChanged(tag: BulletinTag, state: ButtonState)
}
