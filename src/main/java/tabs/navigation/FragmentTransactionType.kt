package tabs.navigation

/** How a screen enters a host's child stack: added over the current one, or replacing it. */
enum class FragmentTransactionType {
    Add,
    Replace,
    /** A dialog screen shown as a bottom sheet over the current one. */
    SHOW_AS_BOTTOM_SHEET
}
