package bulletin.views

/** A screen that listens to the taps on its fragment toolbar. */
interface ToolbarHost {
    fun onBackClicked() {}
    fun onBackIconClick() {}
    fun onActionClicked() {}
    fun onSecondaryActionClicked() {}

    /** The toolbar view itself, for a host that is a view. */
    fun asView(): android.view.View? = null

    fun getParentView(): android.view.ViewParent? = asView()?.parent
}
