/*
 * On show, sets the comment_bottom_dialog drawable as the background of the dialog's
 * design_bottom_sheet frame, and expects a BottomSheetDialog that contains that frame.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R

object BottomSheetBackgroundListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            .setBackgroundResource(R.drawable.comment_bottom_dialog)
    }
}
