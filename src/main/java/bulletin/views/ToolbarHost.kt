package bulletin.views

/** A screen that listens to the taps on its fragment toolbar. */
interface ToolbarHost {
    // A tap hands on from name to name, so a screen overrides the one name it uses.
    fun onBackClicked() = onBackIconClick()
    fun onBackIconClick() = onBackAction()
    fun onBackAction() = onToolbarNavigationClick()
    fun onToolbarNavigationClick() {}
    fun onActionClicked() = onToolbarActionClick()
    fun onToolbarActionClick() = onToolbarAction()
    fun onToolbarAction() {}
    fun onSecondaryActionClicked() = onToolbarSecondaryClick()
    fun onToolbarSecondaryClick() {}
    fun onCloseAction() = onCloseClicked()
    fun onCloseClicked() {}
    fun onToolbarClose() {}
    fun onToolbarSearch() {}
    fun onSearchClicked() {}
    fun onTextRightClicked() {}
    fun onPageShown() {}
    fun onPageHidden() {}

    // The screens' own actions behind their toolbar icons and states (no-op unless the screen has them).
    fun openSysaVia() {}
    fun openWeb2Case() {}
    fun sendProfileToSupport() {}
    fun onRefreshState() {}
    fun onDataReady() {}
    fun onEmptyState() {}
    fun onMenuClicked() {}
    fun onLoginClicked() {}
    fun onRegisterClicked() {}
    fun onProfileClicked() {}
    fun onPaymentClicked() {}
    fun onToolbarLeftClick() {}
    fun onToolbarRightClick() {}
    fun onToolbarTitleClick() {}
    fun onToolbarMenuClick() {}
    fun onToolbarIconClick() {}
    fun onSearchOpened() {}
    fun onSearchClosed() {}
    fun onSearchCancelled() {}
    fun onFilterClicked() {}
    fun onPrimaryActionCleared() {}
    fun onSecondaryActionCleared() {}
    fun performPrimaryAction() {}
    fun onRefreshData() {}
    fun onPrepareData() {}
    fun onReleaseData() {}
    fun onDataRefresh() {}
    fun isBottomNavigationVisible(): Boolean = true

    /** The toolbar that the screen hands to the main screen, if it has one. */
    val toolbarHoster: ToolbarView? get() = null

    /** The toolbar view itself, for a host that is a view. */
    fun asView(): android.view.View? = null

    fun getParentView(): android.view.ViewParent? = asView()?.parent
}
