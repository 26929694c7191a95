package bulletin.views

/** Told which tab of a BetTabView was tapped. */
interface BetTabListener {
    fun onBetTabClicked(index: Int)
}
