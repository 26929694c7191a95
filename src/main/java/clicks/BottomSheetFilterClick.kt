package clicks

/** Told when a setting row's switch is turned on or off by the user. */
fun interface BottomSheetFilterClick {
    fun onClickListener(state: Boolean)
}
