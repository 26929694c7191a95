/*
 * Ends a pending choice made in a bottom sheet. The sheet is dismissed first, and then the chosen
 * option is passed, with the held continuation, to resumeIfActive.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CancellableContinuation
import util.resumeIfActive

class FilterOptionHandler(
    private val sheet: BottomSheetDialog,
    private val continuation: CancellableContinuation<BottomSheetDialogOption>,
    private val type: Int
) {
    fun onOptionSelected(option: BottomSheetDialogOption) {
        // Both branches run the same two steps in the same order, so every type value behaves
        // alike.
        when (type) {
            0 -> {
                sheet.dismiss()
                resumeIfActive(continuation, option)
            }
            else -> {
                sheet.dismiss()
                resumeIfActive(continuation, option)
            }
        }
    }
}
