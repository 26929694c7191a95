package bulletin.views

/** A screen that listens to the taps on its fragment toolbar. */
interface ToolbarHost {
    fun onBackClicked() {}
    fun onBackIconClick() {}
    fun onActionClicked() {}
    fun onSecondaryActionClicked() {}
}
