package app.animation

import android.graphics.drawable.Drawable

/** A sheet that dims what lies behind it: its overlay fades with the sheet's animation. */
interface BulletinSortDialogFactory {
    val overlay: Drawable
    var overlayFraction: Float
}
