/*
 * Reproduces window-level key dispatch on API levels below 28 for Activity, Dialog and other
 * window callbacks, and routes key events that no view handled to a view tracked under a view tag.
 * The action bar's menu-key method and the dialog's key-listener field are looked up by reflection
 * once, then cached in the object's fields and shared by every later call. It also resolves a
 * theme attribute to a resource id and builds a JalveDorEvent from a coupon event's first market
 * and its coupon-selected outcome and odd.
 */
package app.keyevent

import keydispatch.ExpandAnimation
import keydispatch.ViewCompat2
import keydispatch.BulletinViewHolder

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponData
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaEventMarketOdd
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Utility methods for handling key event dispatch and event conversion logic.
 */
object KeyEventCompat {

    /**
     * Set after the first lookup attempt whether or not the method was found, so a missing method
     * is never searched for again.
     */
    @JvmField
    var menuKeyMethodChecked = false
    /**
     * Null both before the lookup and when the field does not exist; onKeyListenerChecked tells
     * the two cases apart.
     */
    @JvmField
    var onKeyListenerField: Field? = null
    @JvmField
    var onKeyListenerChecked = false
    @JvmField
    var onMenuKeyEventMethod: Method? = null

    /**
     * Returns true once any handler consumes the event. A null parent gives false, and on API 28
     * and above the whole decision is left to parent.superDispatchKeyEvent.
     */
    @JvmStatic
    fun dispatchKeyEvent(
        parent: BulletinViewHolder?,
        activityView: View?,
        windowCallback: Window.Callback?,
        keyEvent: KeyEvent
    ): Boolean {
        if (parent == null) return false

        if (Build.VERSION.SDK_INT >= 28) {
            return parent.superDispatchKeyEvent(keyEvent)
        }

        // For an Activity the order is onUserInteraction, then the action bar's menu handler for
        // key code 82 when window feature 8 is present, then the window, then the unhandled-key
        // listeners on the decor view, and finally the activity's own key callbacks.
        when (windowCallback) {
            is Activity -> {
                windowCallback.onUserInteraction()
                val window = windowCallback.getWindow()
                if (window.hasFeature(8)) {
                    val actionBar = windowCallback.actionBar
                    if (keyEvent.keyCode == 82) {
                        // NOTE: try to invoke ActionBar's onMenuKeyEvent via reflection
                        if (actionBar != null) {
                            if (!menuKeyMethodChecked) {
                                try {
                                    // getMethod finds only public methods, inherited ones
                                    // included.
                                    onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                                        "onMenuKeyEvent", KeyEvent::class.java
                                    )
                                } catch (e: NoSuchMethodException) {
                                }
                                menuKeyMethodChecked = true
                            }
                            val handleMenuKey = onMenuKeyEventMethod
                            if (handleMenuKey != null) {
                                try {
                                    val handled = handleMenuKey.invoke(actionBar, keyEvent)
                                    // A null or false result from the action bar falls through to
                                    // normal window dispatch, and so does an invocation that
                                    // throws.
                                    if (handled != null && handled as Boolean) {
                                        return true
                                    }
                                } catch (e: IllegalAccessException) {
                                } catch (e: InvocationTargetException) {
                                }
                            }
                        }
                    }
                }

                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView = window.decorView
                if (ViewCompat2.dispatchUnhandledKeyEvent(decorView, keyEvent)) {
                    return true
                }
                // KeyEvent.dispatch calls the activity's onKeyDown or onKeyUp. The decor view's
                // dispatcher state lets long presses and key tracking carry over between events.
                return keyEvent.dispatch(
                    windowCallback,
                    if (decorView != null) decorView.keyDispatcherState else null,
                    windowCallback
                )
            }
            is Dialog -> {
                // NOTE: read the dialog's key listener via reflection
                if (!onKeyListenerChecked) {
                    // getDeclaredField reads Dialog's own private field, and isAccessible lifts
                    // the access check. If the field is absent, the listener stays null and
                    // dispatch starts at the window.
                    try {
                        onKeyListenerField = Dialog::class.java
                            .getDeclaredField("mOnKeyListener")
                        onKeyListenerField?.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    onKeyListenerChecked = true
                }
                val mOnKeyListener = onKeyListenerField
                var listener: DialogInterface.OnKeyListener? = null
                if (mOnKeyListener != null) {
                    try {
                        listener = mOnKeyListener.get(windowCallback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                    }
                }
                if (listener != null) {
                    // The dialog's key listener gets the first chance at the event, ahead of the
                    // window.
                    if (listener.onKey(windowCallback, keyEvent.keyCode, keyEvent)) {
                        return true
                    }
                }
                // The not-null assertion throws if the dialog has no window.
                val window2 = windowCallback.window!!
                if (window2.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView2 = window2.decorView
                if (ViewCompat2.dispatchUnhandledKeyEvent(decorView2, keyEvent)) {
                    return true
                }
                return keyEvent.dispatch(
                    windowCallback,
                    if (decorView2 != null) decorView2.keyDispatcherState else null,
                    windowCallback
                )
            }
            else -> {
                // For any other callback, the unhandled-key listeners on activityView are tried
                // before the parent's own dispatch.
                if (activityView != null && ViewCompat2.dispatchUnhandledKeyEvent(activityView, keyEvent)) {
                    return true
                }
                if (parent.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                return false
            }
        }
    }

    @JvmStatic
    fun hasPendingKeyDown(view: View, keyEvent: KeyEvent): Boolean {
        // Always false on API 28 and above. The tagged tracker holds the last event it has seen
        // and a SparseArray that maps key codes to weak view references. This method only reads
        // and removes entries from that map, and it returns true whenever the event's key code has
        // an entry, even if that view is detached or none of its listeners handles the event.
        if (Build.VERSION.SDK_INT >= 28) return false

        // NOTE: find or create the state tracker for this view's key dispatch (stored as a view tag)
        var expandAnim = view.getTag(2131364149) as ExpandAnimation?
        if (expandAnim == null) {
            expandAnim = ExpandAnimation()
            expandAnim.listenerViews = null
            expandAnim.viewsByKeyCode = null
            expandAnim.lastKeyEvent = null
            view.setTag(2131364149, expandAnim)
        }

        val currentEvent = expandAnim.lastKeyEvent
        // The identity check lets the same KeyEvent object arriving again return false without
        // repeating delivery. The weak reference keeps the tracker from holding the event alive.
        if (currentEvent == null || currentEvent.get() !== keyEvent) {
            expandAnim.lastKeyEvent = WeakReference(keyEvent)
            if (expandAnim.viewsByKeyCode == null) {
                expandAnim.viewsByKeyCode = SparseArray()
            }
            val pendingViews = expandAnim.viewsByKeyCode!!

            var target: WeakReference<*>? = null
            // On ACTION_UP the entry is removed, so a down/up pair ends the tracking. For example,
            // a down with an entry for key code 4 keeps the entry and returns true, the matching
            // up removes it and returns true, and a later down finds nothing and returns false.
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                val index = pendingViews.indexOfKey(keyEvent.keyCode)
                if (index >= 0) {
                    target = pendingViews.valueAt(index) as WeakReference<*>
                    pendingViews.removeAt(index)
                }
            }
            if (target == null) {
                // This lookup runs only for non-up actions or when no entry existed. It leaves the
                // map unchanged and gives null when the key code is absent.
                target = pendingViews[keyEvent.keyCode] as WeakReference<*>?
            }
            if (target != null) {
                val targetView = target.get() as View?
                if (targetView != null && targetView.isAttachedToWindow) {
                    // The list under this tag is cast element by element to
                    // OnUnhandledKeyEventListenerCompat.
                    val attached = targetView.getTag(2131364150) as ArrayList<*>?
                    if (attached != null) {
                        val last = attached.size - 1
                        // The newest listener hears the event first, and the first that handles it stops the rest.
                        for (i in last downTo 0) {
                            if ((attached[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(targetView, keyEvent)) break
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun resolveThemeResourceId(themeAttr: Int, context: Context): Int {
        // Reads the attribute's value from the Animation_Activity style resource. getResourceId
        // yields -1 when the style leaves the attribute unset, and the TypedArray is recycled
        // right after the single read.
        val typedArray = context.obtainStyledAttributes(
            android.R.style.Animation_Activity, intArrayOf(themeAttr)
        )
        val resId = typedArray.getResourceId(0, -1)
        typedArray.recycle()
        return resId
    }

    // -------------------------------------------------------------------------
    // Conversion: Coupon event -> JalveDorEvent
    // -------------------------------------------------------------------------

    /**
     * Converts an iddaa [Coupon] event with its first market into a [JalveDorEvent].
     *
     * @param coupon The coupon wrapper containing all event data
     * @param event The iddaa event to convert
     */
    @JvmStatic
    fun toJalveDorEvent(coupon: Coupon, event: IddaaCouponEvent): JalveDorEvent {
        // first() throws NoSuchElementException when the event has no markets, and only that first
        // market is used below.
        val firstMarket = event.markets.first()

        // NOTE: parse special odds replacements for market name placeholders
        val specialOddReplacements = firstMarket.specialOddsValue?.split("|")

        // NOTE: resolve market data from the coupon's event data
        val marketData = coupon.eventData?.marketData?.values?.firstOrNull { it.id == firstMarket.marketType }

        // NOTE: apply number placeholders into market name (e.g., {0}, {1})
        var resolvedMarketName = ""
        // Example: specialOddsValue "2.5" and market name "Total {0}" give "Total 2.5". With no
        // matching market data the name resolves to an empty string.
        if (specialOddReplacements != null) {
            var index = 0
            var marketName: String? = marketData?.name
            for (replacement in specialOddReplacements) {
                val placeholder = "{${index}}"
                // Pieces replace {0}, {1} and so on in list order. A placeholder with no matching
                // piece stays in the name, and surplus pieces are ignored.
                marketName = marketName?.replace(placeholder, replacement)
                index++
            }
            // The market data held by the coupon keeps its placeholders for later events.
            resolvedMarketName = marketName ?: ""
        } else {
            val marketName = marketData?.name
            resolvedMarketName = marketName ?: ""
        }

        // NOTE: the entry keyed by market type is looked up but not used
        val marketDataMap = coupon.eventData?.marketData
        if (marketDataMap != null) {
            val marketKey = firstMarket.marketType.toString()
            val iddaaMarketData = marketDataMap[marketKey]
        }

        // NOTE: find the coupon-selected outcome for this specific event
        var selectedOutcome: IddaaCouponData? = null
        val couponDataList = coupon.eventData?.couponData
        if (couponDataList != null) {
            // The first coupon data entry whose eventId matches wins.
            for (data in couponDataList) {
                if (data.eventId == event.id) {
                    selectedOutcome = data
                    break
                }
            }
        }

        // NOTE: find the market odd matching the selected outcome
        var selectedOdd: IddaaEventMarketOdd? = null
        // With no selected outcome, or no odd whose outcomeNo matches it, selectedOdd stays null
        // and the odd-derived arguments below fall back to 0f, "" and 0.
        for (odd in firstMarket.odds) {
            if (selectedOutcome != null && odd.outcomeNo == selectedOutcome.outcomeNo) {
                selectedOdd = odd
                break
            }
        }

        // NOTE: determine the display name for this event
        val displayName = if ((event.homeTeamName ?: "").length > 0 && (event.awayTeamName ?: "").length > 0) {
            // Used only when both team names are non-empty; otherwise the event's own name is
            // shown.
            event.homeTeamName + " - " + event.awayTeamName
        } else {
            event.name
        }

        // NOTE: override name for motor sports events
        val title = if (event.eventTypeId == BulletinEventType.motor_sports.eventTypeId) event.name else displayName

        // NOTE: retrieve closed markets from the first market
        val closedEvents = event.closedEvents ?: emptyList()
        // Null closed-event and closed-competition lists become empty lists, while closedMarkets
        // is passed on as it is.
        val closedCompetitions = event.closedCompetitions ?: emptyList()
        val closedMarkets = firstMarket.closedMarkets

        // The live flag is 1 only for a live event in betting phase 1. Competition type 2 replaces
        // the resolved market name with a fixed label and also sets the matching boolean argument.
        // A missing selected outcome gives a bank value of false, and the state is always Active
        // with removal source Coupons.
        return JalveDorEvent(
            event.id,
            event.eventDate,
            firstMarket.marketId,
            event.mbc,
            selectedOdd?.outcome ?: 0f,
            selectedOutcome?.bank ?: false,
            if (event.isLiveEvent && event.bettingPhase == 1) 1 else 0,
            closedEvents,
            closedCompetitions,
            closedMarkets,
            event.name,
            if (event.competitionType == 2) {
                "Uzun Vadeli"
            } else {
                resolvedMarketName
            },
            selectedOdd?.name ?: "",
            selectedOdd?.prevOdds ?: 0f,
            selectedOdd?.outcomeNo ?: 0,
            BulletinOddState.Active,
            event.eventTypeId,
            RemovedByView.Coupons,
            false,
            event.competitionType == 2,
            title,
            "",
            ""
        )
    }
}
