package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableSharedFlow

/** The system-bet sheet: the dim behind the sheets follows its state. */
class SystemSheetCallback(private val activity: MainActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = activity.updatePanelDim()
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

/** The bet slip: its offset is kept and the dim follows its state. */
class JalveDorStateCallback(private val activity: MainActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = activity.updatePanelDim()
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        activity.sheetOffset = slideOffset
    }
}

/** Back presses on the main screen, for the screens that wait on one. */
object BackPressEvents {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    suspend fun onBackPressed() = events.emit(Unit)
}
