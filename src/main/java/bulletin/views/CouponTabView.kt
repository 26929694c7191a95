package bulletin.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.TabLayoutBinding
import app.coupons2.SocialBestsTabsAdapter
import app.extensions.removeTabTooltips
import com.google.android.material.tabs.f_2
import com.google.android.material.tabs.i_2
import com.oblelia.oblelia_mobile_android.R

class CouponTabView(context: Context) : FrameLayout(context, null), ToolbarHost2, f_2 {
    /**
     * Must be set through setClickListener before z runs; reading this lateinit property earlier
     * throws.
     */
    private lateinit var onClickListener: CouponTabListener
    val binding: TabLayoutBinding
    override val tabLayout: View
        get() = this
    override val parentView: ViewParent?
        get() = parent

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_layout, this)
        binding = TabLayoutBinding.bind(this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun setClickListener(listener: CouponTabListener) {
        onClickListener = listener
    }

    // Notify the underlying tabs control to select the given tab (if tab exists in given index).
    fun selectTab(position: Int) {
        binding.tabLayout.q(position)?.a()
    }

    override fun z(tab: i_2) {
        val index = tab.e
        onClickListener.onTabClicked(index)
    }

    /**
     * Only z forwards to the listener; these two callbacks do nothing.
     */
    override fun S(tab: i_2?) = Unit
    override fun m(tab: i_2?) = Unit

    companion object {

        /**
         * Populates the given tabs control with one tab per adapter entry
         * and lets the control listen for tab selection.
         */
        fun createTabs(
            tabsControl: CouponTabView,
            tabsAdapter: SocialBestsTabsAdapter
        ) {
            tabsControl.apply {
                binding.tabLayout.apply {
                    n()
                    t()
                    // Builds one tab per entry in tabsAdapter.tabs, titled by getTabTitle with the
                    // same zero-based index.
                    repeat(tabsAdapter.tabs.size) {
                        r().apply {
                            d(tabsAdapter.getTabTitle(it))
                            h(this)
                        }
                    }
                    g(tabsControl)
                }
                removeTabTooltips(binding.tabLayout)
            }
        }
    }
}
