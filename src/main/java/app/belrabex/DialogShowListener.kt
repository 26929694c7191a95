package app.belrabex

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The show listener of the app's bottom sheets (target: the sheet's fragment, kind: which sheet). Every kind does the
 * same: once shown, the sheet opens fully expanded and skips the half-collapsed state.
 */
class DialogShowListener(@JvmField val target: Any?, @JvmField val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
