package tabs.navigation

/** How a screen enters a host's child stack: added over the current one, or replacing it. */
enum class FragmentTransactionType {
    Add,
    Replace
}
