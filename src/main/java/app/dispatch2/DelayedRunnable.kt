package app.dispatch2

import androidx.viewpager2.widget.ViewPager2
import app.games.GamesOfChanceFragment
import app.profile.payment.PaymentPagerFragment

/**
 * A delayed step that a screen posts to a Handler: [kind] selects it, [count] is its size (the
 * banners' count for the auto-advancing banner pagers), or [block] runs as it is.
 */
class DelayedRunnable(private val target: Any?, private val count: Int, private val kind: Int) : Runnable {

    private var block: (() -> Unit)? = null

    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    constructor(block: () -> Unit) : this(null, 0, -1) {
        this.block = block
    }

    override fun run() {
        when (kind) {
            -1 -> block?.invoke()
            // The games dashboard's and the payment page's banners move on one page every 5 s.
            1 -> advance((target as GamesOfChanceFragment).binding.dataHolder.pager)
            2 -> advance((target as PaymentPagerFragment).binding.pager)
        }
    }

    private fun advance(pager: ViewPager2) {
        if (count > 0) {
            pager.currentItem = (pager.currentItem + 1) % count
            pager.postDelayed(this, 5000)
        }
    }
}
