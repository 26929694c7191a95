package app.update

import android.view.View

/**
 * Click on one of the update sheet's actions: runs the action that the screen set, then closes
 * the sheet unless the update is forced (kind 2).
 */
class BottomSheetFilterClick(
    private val action: Function0<Unit>?,
    private val fragment: UpdateAppDialogFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        action?.invoke()
        if (kind != 2) {
            fragment.dismiss()
        }
    }
}
