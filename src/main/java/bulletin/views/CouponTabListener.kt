package bulletin.views

/** Told which tab of a CouponTabView was tapped. */
interface CouponTabListener {
    fun onTabClicked(index: Int) {}
}
