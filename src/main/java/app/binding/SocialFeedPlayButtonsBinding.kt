/*
 * Drives two feed action buttons, add-to-coupon and details, inside a container whose visibility
 * follows two nullable flags. setAvailable and setDisplayed store a Boolean and set a dirty bit;
 * executeBindings unboxes them and shows or hides each button and the container. setFeedItem only
 * stores the holder that the click handlers read later. The add-to-coupon click logs analytics for
 * each playable event of the feed's coupon and then adds the coupon, while the details click
 * forwards the feed to its bridge.
 */
package app.binding

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsEvents
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.social4.SocialFeedViewHolder
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class SocialFeedPlayButtonsBinding private constructor(view: View, bindings: Array<Any?>) :
    ViewDataBinding(null, view, 0), ClickHandler {

    /**
     * Maps three views: the root LinearLayout and the two text buttons.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    @JvmField
    var isAvailable: Boolean? = null

    @JvmField
    var isDisplayed: Boolean? = null

    /**
     * Source of the feed and the bridge used by both click handlers.
     */
    @JvmField
    var feedItem: SocialFeedViewHolder? = null

    @JvmField
    val addToCouponView: ObleliaTextView = bindings[1] as ObleliaTextView

    @JvmField
    val detailsView: ObleliaTextView = bindings[2] as ObleliaTextView

    // Bits: 1 feedItem, 2 available, 4 displayed, 8 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val container: LinearLayout = bindings[0] as LinearLayout

    @JvmField
    val mCallback8: ClickListener

    @JvmField
    val mCallback7: ClickListener

    init {
        container.tag = null
        addToCouponView.tag = null
        detailsView.tag = null
        setRootTag(view)
        // ClickListener ids 2 and 1 route detailsView and addToCouponView clicks to the matching
        // branch of onClick.
        mCallback8 = ClickListener(this, 2)
        mCallback7 = ClickListener(this, 1)
        // Replaces the initial all-ones flags with bit 8. Because 8 lies inside every visibility
        // mask, the first pass attaches both listeners and hides all three views while both flags
        // are still null.
        invalidateAll()
    }

    /**
     * Only sets bit 1, which no branch of executeBindings reads, so replacing the holder changes
     * no view.
     */
    fun setFeedItem(feedItem: SocialFeedViewHolder?) {
        this.feedItem = feedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * Bit 2 updates addToCouponView and re-evaluates the container.
     */
    fun setAvailable(available: Boolean?) {
        this.isAvailable = available
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(34)
        requestRebind()
    }

    /**
     * Bit 4 updates detailsView and re-evaluates the container.
     */
    fun setDisplayed(displayed: Boolean?) {
        this.isDisplayed = displayed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Both ids do nothing without a holder, and both require its feed to be non-null, since `!!`
     * throws otherwise.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val feedItem = feedItem
                if (feedItem != null) {
                    val feed = feedItem.feedBinding.feed!!
                    // jalvedorBridge must be a BaseSocialFeedFragment here, or the cast throws
                    // ClassCastException.
                    val fragment = feedItem.jalvedorBridge as BaseSocialFeedFragment<*>
                    val context = fragment.requireContext()
                    // The clicked-button event is logged before the coupon check, so it is sent
                    // even when the feed has no coupon and nothing is added.
                    AnalyticsEvents.logEvent(
                        context,
                        arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_ADD_TO_COUPON
                    )
                    val coupon = feed.coupon
                    if (coupon != null) {
                        val items = ArrayList<EcommerceAnalyticsItem>()
                        // Builds one analytics item per playable event, in the coupon's order.
                        for (event in coupon.playableEvents) {
                            val id = event.id.toString()
                            val categories = arrayListOf(AnalyticsLabel.LABEL_BULTEN.title, event.eventType)
                            val categoryBuilder = StringBuilder()
                            // Joins the entries with " | " and no trailing separator; e.g. entries
                            // A and B give "A | B".
                            categories.forEachIndexed { index, category ->
                                categoryBuilder.append(category)
                                if (index != categories.lastIndex) {
                                    categoryBuilder.append(" | ")
                                }
                            }
                            val category = categoryBuilder.toString()
                            // For example, home "X" and away "Y" give "X - Y".
                            val teams = event.homeTeamName + " - " + event.awayTeamName
                            val league = AppUtils.formatLeagueTitle("", event.leagueName)
                            val selection = "${event.market?.name} ${event.odd?.name} ${event.odd?.outcome}"
                            val outcome = event.odd?.outcome.toString()
                            val eventDate = TimeUtils.formatDate(fragment.requireContext(), event.eventDate)
                            items.add(
                                EcommerceAnalyticsItem(
                                    id,
                                    category,
                                    teams,
                                    league,
                                    selection,
                                    price = outcome,
                                    date = eventDate,
                                    score = "-"
                                )
                            )
                        }
                        val analyticsContext = fragment.requireContext()
                        val bundles = ArrayList<Bundle>()
                        // AnalyticsEvents.toBundle turns each item into a Bundle, and the array is
                        // sent as the "items" parameter of an "add_to_cart" Firebase Analytics
                        // event.
                        for (item in items) {
                            bundles.add(AnalyticsEvents.toBundle(item))
                        }
                        val firebaseAnalytics =
                            (analyticsContext.applicationContext as ObleliaApplication).firebaseAnalytics
                        val builder = ParametersBuilder()
                        builder.param("items", bundles.toTypedArray())
                        firebaseAnalytics.logEvent("add_to_cart", builder.bundle)
                        // The coupon is added only after its analytics have been logged; false is
                        // passed through to addCoupon.
                        fragment.jalvedorManager().addCoupon(coupon, false)
                    }
                }
            }
            2 -> {
                val feedItem = feedItem
                if (feedItem != null) {
                    val feed = feedItem.feedBinding.feed!!
                    // Unlike id 1, this branch logs no analytics and does not cast the bridge.
                    feedItem.jalvedorBridge.onFeedClick(feed)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val available = isAvailable
        val displayed = isDisplayed
        var availableValue: Boolean
        var displayedValue: Boolean
        var addToCouponVisibility: Int
        var detailsVisibility: Int
        // 0xe covers bits 2, 4 and 8. safeUnbox turns a null flag into false, so an unset flag
        // hides its button.
        if ((dirtyFlags and 0xeL) != 0L) {
            availableValue = ViewDataBinding.safeUnbox(available)
            displayedValue = ViewDataBinding.safeUnbox(displayed)
            if ((dirtyFlags and 0xaL) != 0L) {
                dirtyFlags = dirtyFlags or if (availableValue) 32L else 16L
            }
            if ((dirtyFlags and 0xcL) != 0L) {
                dirtyFlags = dirtyFlags or if (displayedValue) 128L else 64L
            }
            // addToCouponView is GONE only when its bits are dirty and available is false. After
            // setDisplayed alone (flags 4) the value is VISIBLE, but the later write is gated by
            // 0xa, so the view keeps its state.
            addToCouponVisibility = if ((dirtyFlags and 0xaL) != 0L && !availableValue) View.GONE else View.VISIBLE
            detailsVisibility = if ((dirtyFlags and 0xcL) != 0L) {
                if (displayedValue) View.VISIBLE else View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            // These defaults are never applied, because every later visibility write is gated by a
            // mask inside 0xe.
            availableValue = false
            detailsVisibility = View.VISIBLE
            displayedValue = false
            addToCouponVisibility = View.VISIBLE
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The container reads both current values whichever flag changed. For example,
            // available true and displayed false keeps it VISIBLE with only addToCouponView shown.
            if (!availableValue && !displayedValue) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
            }
        }
        // Bit 8 comes only from invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            addToCouponView.setOnClickListener(mCallback7)
            detailsView.setOnClickListener(mCallback8)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            addToCouponView.visibility = addToCouponVisibility
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            detailsView.visibility = detailsVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites any queued bits with 8, which alone re-evaluates all three visibilities because 8
     * lies in 0xa, 0xc and 0xe.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked; all state arrives through the setters.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 15, 34 and 36 match the ids each setter notifies; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId) {
            setFeedItem(variable as SocialFeedViewHolder?)
            return true
        }
        if (34 == variableId) {
            setAvailable(variable as Boolean?)
            return true
        }
        if (36 == variableId) {
            setDisplayed(variable as Boolean?)
            return true
        }
        return false
    }
}
