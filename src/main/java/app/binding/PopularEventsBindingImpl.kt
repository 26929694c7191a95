/*
 * Binds a popular-event card: an included event layout, an included header, three
 * EventItemComponent odd buttons and a title whose text and styling depend on the event. setEvent
 * and setOddSelectionListener store their value, set a dirty bit and request a rebind.
 * executeBindings then takes the dirty bits under the lock, clears them, and updates only the
 * views tied to those bits before running both included bindings. Clicks on the three odd buttons
 * return through onClick with ids 1 to 3; it reads the current event and listener at click time
 * and reports the matching odd.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.callback.ClickHandler
import app.binding.callback.ClickListener
import app.image.bindOdd
import com.google.android.material.tabs.TabLayout
import com.oblelia.data.model.socialnew.popular_events.Odd
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddSelectionListener
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent

/**
 * bindings is the 11-slot array from mapBindings: slots 1 to 3 are the odd buttons, 4 the title, 5
 * the container, 6 and 7 the included layouts, and 8 to 10 the views found through sViewsWithIds.
 */
class PopularEventsBindingImpl private constructor(view: View, bindings: Array<Any?>) : PopularEventsBinding(
    null,
    view,
    bindings[7] as SearchBarBinding,
    bindings[5] as FrameLayout,
    bindings[4] as ObleliaTextView,
    bindings[1] as EventItemComponent,
    bindings[2] as EventItemComponent,
    bindings[3] as EventItemComponent,
    bindings[6] as PopularEventBinding,
    bindings[9] as TabLayout,
    bindings[10] as ViewPager2,
    bindings[8] as View
), ClickHandler {

    /**
     * Maps the inflated view tree into the 11 slots described by sIncludes and sViewsWithIds, then
     * hands them to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds))

    // Bits: 1 header field, 2 comment field, 4 event, 8 odd listener, 16 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Sends clicks on secondEvent back to onClick with id 2; it is created once in init and
     * attached whenever a full rebind runs.
     */
    @JvmField
    val secondOddCallback: ClickListener

    /**
     * Id 3, attached to thirdEvent.
     */
    @JvmField
    val thirdOddCallback: ClickListener

    /**
     * Id 1, attached to firstEvent.
     */
    @JvmField
    val firstOddCallback: ClickListener

    init {
        // Registers the included event layout as a child, so its pending state and rebinds are
        // driven from this binding.
        setContainedBinding(eventsBinding)
        // Clears the binding tags that mapBindings read from each bound view.
        container.tag = null
        titleView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        firstEvent.tag = null
        secondEvent.tag = null
        thirdEvent.tag = null
        setContainedBinding(headerBinding)
        setRootTag(view)
        // The number given to each ClickListener is the sourceId that onClick switches on.
        secondOddCallback = ClickListener(this, 2)
        thirdOddCallback = ClickListener(this, 3)
        firstOddCallback = ClickListener(this, 1)
        // Replaces the initial all-ones flags with the full-rebind bit 16 and invalidates both
        // included bindings. The first executeBindings therefore attaches the click listeners and
        // binds the title with no event yet.
        invalidateAll()
    }

    /**
     * Only sets bit 8, which no branch of executeBindings reads. The listener is looked up in
     * onClick at click time, so a new one takes effect even before the rebind runs.
     */
    override fun setOddSelectionListener(listener: OddSelectionListener?) {
        mOddSelectionListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        // 25 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(25)
        requestRebind()
    }

    /**
     * Bit 4 makes executeBindings rebind the title, the three odd buttons and the included event
     * layout from this event.
     */
    override fun setEvent(event: PopularEvent?) {
        mEvent = event
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    /**
     * A null listener or null event ignores the click. `?: return` leaves onClick with no
     * selection when the clicked slot has no odd, e.g. a tap on thirdEvent for an event whose
     * thirdOdd is null.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val event = mEvent
                val listener = mOddSelectionListener
                if (listener != null && event != null) {
                    // AppUtils.toOddSelection pairs the odd with its event before it reaches the
                    // listener.
                    listener.onOddSelected(AppUtils.toOddSelection(event, event.firstOdd ?: return))
                }
            }
            2 -> {
                val event = mEvent
                val listener = mOddSelectionListener
                if (listener != null && event != null) {
                    listener.onOddSelected(AppUtils.toOddSelection(event, event.secondOdd ?: return))
                }
            }
            3 -> {
                val event = mEvent
                val listener = mOddSelectionListener
                if (listener != null && event != null) {
                    listener.onOddSelected(AppUtils.toOddSelection(event, event.thirdOdd ?: return))
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the flags under the same lock the setters use, so a change arriving
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val event = mEvent
        // 0x14 is bit 4 (event set) plus bit 16 (full rebind). After setEvent alone the flags are
        // 4, and 4 and 0x14 is nonzero, so the event views update while the click listeners stay
        // as already attached.
        val eventDirty = dirtyFlags and 0x14L
        var thirdOdd: Odd? = null
        var secondOdd: Odd? = null
        var firstOdd: Odd? = null
        if (eventDirty != 0L && event != null) {
            thirdOdd = event.thirdOdd
            secondOdd = event.secondOdd
            firstOdd = event.firstOdd
        }
        if (eventDirty != 0L) {
            // Bit 16 from init also enters this block. A null event (none set yet) reads as no
            // odds and no selection.
            val popularEvent = event
            val totalOddCount = popularEvent?.totalOddCount ?: 0
            // Only the first market's odds count as shown. An event with no markets, or a first
            // market with null odds, counts 0.
            val shownOddCount = popularEvent?.markets?.firstOrNull()?.odds?.size ?: 0
            // For example, totalOddCount 12 with three odds in the first market passes (12, 3).
            val remainingOddCount = AppUtils.subtractNonNegative(totalOddCount, shownOddCount)
            // A result of 0 picks a fixed string; any other value is formatted into the second
            // string.
            titleView.text = if (remainingOddCount == 0) {
                titleView.context.getString(2131952082)
            } else {
                titleView.context.getString(2131953058, remainingOddCount)
            }
            // isDetailOddSelected picks between two backgrounds and, below, two text colors; null
            // or false takes the second of each.
            titleView.setBackgroundResource(if (popularEvent?.isDetailOddSelected == true) 2131231811 else 2131231810)
            titleView.setTextColor(
                ContextCompat.getColor(
                    titleView.context,
                    if (popularEvent?.isDetailOddSelected == true) 2131101121 else 2131100303
                )
            )
            // The odds stay null when event is null, so each button is bound with null.
            firstEvent.bindOdd(firstOdd)
            secondEvent.bindOdd(secondOdd)
            thirdEvent.bindOdd(thirdOdd)
            // Passes the same event to the included layout, which executeBindingsOn below then
            // applies.
            eventsBinding.setEvent(event)
        }
        // Bit 16 is set only by invalidateAll and the initial flags, so the listeners are attached
        // once per full rebind rather than on every event change.
        if ((dirtyFlags and 0x10L) != 0L) {
            firstEvent.setOnClickListener(firstOddCallback)
            secondEvent.setOnClickListener(secondOddCallback)
            thirdEvent.setOnClickListener(thirdOddCallback)
        }
        // Both included bindings run on every pass, even when this binding had no dirty bits of
        // its own.
        executeBindingsOn(headerBinding)
        executeBindingsOn(eventsBinding)
    }

    /**
     * Reports pending work if this binding or either included binding has dirty state.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (eventsBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites rather than ORs: any queued bits are dropped, because bit 16 already rebinds
     * everything gated in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        headerBinding.invalidateAll()
        eventsBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId 0 sets bit 1 and localFieldId 1 sets bit 2, only for fieldId 0; other
     * combinations return false. executeBindings reads neither bit, so such a change only leads to
     * the included bindings running again.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        return true
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Ids 30 and 25 match the notifyPropertyChanged ids in the setters; any other id returns false
     * with nothing stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (30 == variableId) {
            setEvent(variable as PopularEvent?)
            return true
        }
        if (25 == variableId) {
            setOddSelectionListener(variable as OddSelectionListener?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Holds 11 slots, matching the count passed to mapBindings.
         */
        @JvmField
        val sIncludes: androidx.databinding.Bindings.IncludedLayouts = androidx.databinding.Bindings.IncludedLayouts(11)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The root (slot 0) includes a layout bound into slot 6, and the container (slot 5)
            // includes one bound into slot 7.
            sIncludes.setIncludes(0, arrayOf("layout_social_popular_events"), intArrayOf(6), intArrayOf(R.layout.layout_social_popular_events))
            sIncludes.setIncludes(5, arrayOf("social_feed_make_comment"), intArrayOf(7), intArrayOf(R.layout.social_feed_make_comment))
            // Views found by id go into slots 8, 9 and 10.
            sViewsWithIds.put(2131364665, 8)
            sViewsWithIds.put(2131364121, 9)
            sViewsWithIds.put(2131364649, 10)
        }
    }
}
