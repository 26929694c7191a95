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
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.oblelia_mobile_android.R

class CouponTabView(context: Context) : FrameLayout(context, null), ToolbarView, OnTabSelectedListener {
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
        binding.tabLayout.getTabAt(position)?.select()
    }

    fun select(position: Int) = selectTab(position)

    /** The tabs' items (the adapter's tabs), in tab order. */
    private var items: List<Any?> = emptyList()
    fun getTabItems(): List<Any?> = items

    /** One tab per page of [tabsAdapter], this view listening for the selection. */
    fun populateTabs(tabsAdapter: SocialBestsTabsAdapter) = createTabs(this, tabsAdapter)

    override fun onTabSelected(tab: Tab) {
        val index = tab.position
        onClickListener.onTabClicked(index)
    }

    /**
     * Only z forwards to the listener; these two callbacks do nothing.
     */
    override fun onTabReselected(tab: Tab?) = Unit
    override fun onTabUnselected(tab: Tab?) = Unit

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
                items = tabsAdapter.tabs
                binding.tabLayout.apply {
                    removeAllTabs()
                    clearOnTabSelectedListeners()
                    // Builds one tab per entry in tabsAdapter.tabs, titled by getTabTitle with the
                    // same zero-based index.
                    repeat(tabsAdapter.tabs.size) {
                        newTab().apply {
                            setText(tabsAdapter.getTabTitle(it))
                            addTab(this)
                        }
                    }
                    addOnTabSelectedListener(tabsControl)
                }
                removeTabTooltips(binding.tabLayout)
            }
        }
    }
}
