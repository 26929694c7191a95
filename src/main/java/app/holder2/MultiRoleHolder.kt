package app.holder2

import androidx.viewbinding.ViewBinding
import app.binding.holder.ViewModelLazy
import app.analytics.AnalyticsEvents
import report.ReportMode
import app.geofence.AdIdFetcher
import app.geofence.TokenCallback
import app.tasks.AddAccountBinding
import app.ui.StateIconView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.AdIdResult
import com.obsalio.GeofenceEventType
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.RequestBase
import com.obsalio.TokenResult
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.sport_toto.SolraVexMultiplierSelectionView

import io.reactivex.exceptions.CompositeException

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher

/**
 * One holder type serving many roles. `kind` decides what `primary` and `secondary` hold, and each
 * method casts them to the types its kind expects. Calling a method meant for another kind fails
 * with ClassCastException. The roles that R8 merged in from libraries (image and emoji codecs,
 * install referrer, WorkManager, Rx, window insets, Huawei reporting, and the Obsalio SDK's FCM
 * provider component with its geofencing) are left to those libraries.
 */
class MultiRoleHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : ViewBinding {

    /**
     * Both slots start null, so any method that casts `primary` or `secondary` will fail until
     * they are assigned; `flag` is not stored.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * The parameters come in the order secondary, then primary, which is the reverse of the
     * primary constructor, so callers must pass them in that order.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) : this(kind, primary, secondary)

    /**
     * Kind 4 holds a colour array in `primary` and a matching position array in `secondary`, both
     * sized by `colors`. `positions` needs at least as many entries as `colors`, or the copy loop
     * throws IndexOutOfBoundsException. Extra positions are dropped: colors [A, B] with positions
     * [0, 0.5, 1] give IntArray [A, B] and FloatArray [0, 0.5].
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) : this(4, null, null) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        // The loop copies entries one by one, turning the boxed Int and Float lists into primitive
        // arrays.
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = positions[i]
        }
    }

    /**
     * A two-stop kind 4 holder puts the start colour at position 0.0 and the end colour at 1.0.
     */
    constructor(startColor: Int, endColor: Int) : this(
        4,
        IntArray(2).apply { this[0] = startColor; this[1] = endColor },
        floatArrayOf(0.0f, 1.0f)
    )

    /**
     * Three colours are spaced evenly at positions 0.0, 0.5 and 1.0, so the centre colour sits at
     * the midpoint.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        4,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * Kind 10 keeps only the matcher in `primary`; the string argument is not kept.
     */
    constructor(matcher: Matcher, s: String) : this(10, matcher, null)

    /**
     * Kind 26 keeps only the multiplier view as `primary` and the scroll view as `secondary`. The
     * edit text and the text views are taken but not stored.
     */
    constructor(multiplierView: SolraVexMultiplierSelectionView, text: ObleliaEditText,
                scrollView: HorizontalScrollView, view: ObleliaTextView, view1: ObleliaTextView,
                view2: ObleliaTextView, view3: ObleliaTextView, view4: ObleliaTextView,
                view5: ObleliaTextView, view6: ObleliaTextView, view7: ObleliaTextView,
    ) : this(26, multiplierView, scrollView)

    companion object {
        @JvmStatic
        fun inflateEmptyState(inflater: LayoutInflater, parent: ViewGroup?): MultiRoleHolder {
            // The layout is inflated with attachToRoot false, so the root is not added to
            // `parent`; the caller attaches it.
            val root = inflater.inflate(R.layout.empty_state, parent, false)
            // If the layout has no EmptyState under that ID, the message names the missing
            // resource, built from its resource name.
            val emptyState = ViewFinder.findChildViewById(R.id.empty_state, root) as EmptyState?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.empty_state),
                )
            // The inflated root must be a FrameLayout, or this cast throws ClassCastException; the
            // result is a kind 28 holder.
            return MultiRoleHolder(28, root as FrameLayout, emptyState)
        }
    }

    /**
     * Kinds 22 to 28 each cast `primary` to their own view type. Any other kind falls to the
     * FrameLayout cast, so for a kind 4 holder, whose `primary` is an IntArray, this throws
     * ClassCastException.
     */
    override fun getRoot(): View = when (kind) {
        22 -> primary as StateIconView
        23 -> primary as ConstraintLayout
        24 -> primary as ConstraintLayout
        25 -> primary as FrameLayout
        26 -> primary as SolraVexMultiplierSelectionView
        27 -> primary as AnalysisView
        28 -> primary as FrameLayout
        else -> primary as FrameLayout
    }
}
