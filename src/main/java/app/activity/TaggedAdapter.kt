/*
 * Routes many unrelated callback and helper interfaces through one class, where an integer kind
 * and an untyped tag decide what each instance does. Each constructor fixes kind and fills tag
 * with the object that the matching methods later cast it back to, such as a cipher key, a byte
 * buffer, a provider map, an insets controller or a fragment. Methods that serve several kinds
 * switch on kind, while single-purpose methods cast tag directly, so calling a method on an
 * instance built for another kind can fail with a ClassCastException. The companion holds
 * stateless helpers for the bracketed encrypted-value format and for cache file names.
 */
package app.activity

import accessibility.EventDetailsCompanion
import analytics.AnalyticsLogger
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.viewpager2.widget.ViewPager2
import appbar.ActionBarOverflow
import appevents.AppEventsState
import app.auth2.TokenChecker
import app.jalvedor.JalveDorViewModel
import androidx.viewbinding.ViewBinding
import bulletin.BulletinEventListener
import app.widgets.ButtonState
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.common.collect.ImmutableMap
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.location.base.activity.callback.ARCallback
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.location.lite.common.report.b
import com.obsalio.ObsalioActivityAddTestDevice
import com.obsalio.ObsalioError
import com.obsalio.ResponseBase
import com.obsalio.ResponseCallback
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab
import com.oblelia.oblelia_mobile_android.NoConnectionsActivity
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.MostWinningsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsRefreshAction
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorEventServerRequest
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerRequest
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDismissListener
import compat.LegacyInsetsController
import config.ConfigReader
import config.HexCodec
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import lottie.FileExtension
import crypto.AesCipher
import app.binding.MainBinding
import app.binding.FragmentPopularBetsBinding
import app.injection.AppComponent
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.internal.disposables.DisposableHelper
import engine.Resource
import io.socket.thread.EventThread
import formatting.LogFormat
import functions.NavigationListener
import injector.MembersInjector
import insets.CouponsFragment
import logging.TreeRegistry
import logs.Logger
import lottie.CacheContext
import observers.CommentsAndCouponsViewModel
import io.reactivex.CompletableObserver
import app.bootstrap.OfflineActionQueue
import app.barcode.LinearBarcodeWriter
import javax.inject.Provider
import recognition.ActivityTransitionProvider
import remote.FetchEventsRemoteContinuation
import requests.RequestListener
import resource.BitmapDrawableResource
import resource.IncludedLayouts
import com.facebook.FacebookSdk
import app.binding.BannerBinding
import app.social.SocialBetsViewModel
import socketclient.SocketTask
import app.sorting.SortKeyComparator
import io.reactivex.disposables.Disposable
import tracking.TrackingEvent
import com.bumptech.glide.load.Options
import transcode.TaskFactory
import app.register.validation.Validator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec

// One class serving many callbacks; kind selects which behaviour an instance provides.
class TaggedAdapter : TaskFactory<TaggedAdapter>, EventDetailsCompanion, ARCallback, RequestListener,
    NavigationListener, CompletableObserver, CommentsAndCouponsViewModel, ResponseCallback, JalveDorDismissListener,
    BulletinEventListener, Validator, MenuBuilder.Callback, ViewBinding, InstallReferrerStateListener,
    MembersInjector<Any> {
    /**
     * Chooses the behaviour of the instance and is set once by a constructor, for example 3 for
     * the config cipher key, 6 for the error message, 10 for insets controllers, 14 for a
     * reflected field, 12 and 17 and 24 by callers.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the current kind works on. It is untyped, so each method casts it to the
     * type its kind expects, and a mismatch throws at the cast.
     */
    @JvmField
    var tag: Any? = null

    /**
     * Stores kind and tag as given, for kinds whose tag object the caller builds.
     */
    constructor(kind: Int, tag: Any?, unused: Any?) {
        this.kind = kind
        this.tag = tag
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Derives the kind-3 cipher key from four hex values in the configuration. Tag stays null when
     * any value is missing or when derivation throws one of the caught exceptions, and decrypt
     * then returns null.
     */
    constructor(configuration: ConfigReader) {
        kind = 3
        try {
            val code1 = configuration.getString("/code/code1", null)
            val code2 = configuration.getString("/code/code2", null)
            val code3 = configuration.getString("/code/code3", null)
            val code4 = configuration.getString("/code/code4", null)
            // All four parts are required. If any part is absent, no key is derived, tag stays
            // null and nothing is logged.
            if (code1 != null && code2 != null && code3 != null && code4 != null) {
                // The four decoded byte arrays and the fixed count 10000 go to
                // AesCipher.deriveKey, and decrypt later casts the result to SecretKeySpec.
                tag = AesCipher.deriveKey(
                    HexCodec.decode(code1),
                    HexCodec.decode(code2),
                    HexCodec.decode(code3),
                    HexCodec.decode(code4),
                    10000
                )
            }
        } catch (e: NoSuchAlgorithmException) {
            // All three failures log the same message and clear tag, so decrypt cannot tell a
            // failed derivation from a missing configuration.
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            tag = null
        } catch (e: InvalidKeySpecException) {
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            tag = null
        } catch (e: IllegalArgumentException) {
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            tag = null
        }
    }

    /**
     * Does the same as the three-argument constructor, with the argument order swapped.
     */
    constructor(tag: Any?, kind: Int) {
        this.kind = kind
        this.tag = tag
    }

    /**
     * Wraps a view for kind 10. On API level R (30) and later, tag is a CouponsFragment that holds
     * the view. On earlier levels it is a LegacyInsetsController. Both are built with 9.
     */
    constructor(view: View) {
        kind = 10
        tag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = CouponsFragment(view, 9)
            controller.view = view
            controller
        } else {
            LegacyInsetsController(view, 9)
        }
    }

    /**
     * Builds kind 10 from an existing WindowInsetsController. The CouponsFragment gets no view and
     * keeps the given controller instead.
     */
    constructor(insetsController: WindowInsetsController) {
        kind = 10
        val controller = CouponsFragment(null, 9)
        controller.insetsController = insetsController
        tag = controller
    }

    /**
     * Builds the kind-6 message from the error key followed by a hint chosen by the code. toString
     * returns this message.
     */
    constructor(errorKey: String, error: Int) {
        kind = 6
        tag = ""
        // Exact negative codes are tested first, then ranges. 500 and up or -112 gives the server
        // message, 409 or -115 the duplicate message, and any other value from 400 up or -116 the
        // invalid-request message. For example, 404 passes the first two range checks and reads as
        // invalid, while 503 stops at the first. 409 must be tested before the 400 range or it
        // would read as invalid. Unmatched codes such as 0 or -1 get the generic hint.
        tag = OutlinedHelpers.builderOf(errorKey).append(
            if (error == -113) {
                " Check network connectivity or DNS settings."
            } else if (error == -114) {
                " Branch API Error: Please enter your branch_key in your project's" +
                        " manifest file first."
            } else if (error == -104) {
                " Did you forget to call init?" +
                        " Make sure you init the session before making Branch calls."
            } else if (error == -101) {
                " Unable to initialize Branch." +
                        " Check network connectivity or that your branch key is valid."
            } else if (error == -102) {
                " Please add 'android.permission.INTERNET' in your applications manifest file."
            } else if (error == -105) {
                " Unable to create a URL with that alias. If you want to reuse the alias," +
                        " make sure to submit the same properties for all arguments and that the user is the same owner."
            } else if (error == -108) {
                "BranchApp class can be used only with API level 14 or above." +
                        " Please make sure your minimum API level supported is 14." +
                        " If you wish to use API level below 14 consider calling getInstance(Context) instead."
            } else if (error == -109) {
                "Branch instance is not created." +
                        " Make " +
                        " sure your Application class is an instance of BranchLikedApp."
            } else if (error == -110) {
                " Unable create share options. Couldn't find applications on device to share the link."
            } else if (error == -111) {
                " Request to Branch server timed out. Please check your internet connectivity"
            } else if (error == -117) {
                " Tracking is disabled. Requested operation cannot be completed when tracking is disabled"
            } else if (error == -118) {
                " Session initialization already happened." +
                        " To force a new session, set intent extra, " +
                        "\"branch_force_new_session\", to true."
            } else if (error >= 500 || error == -112) {
                " Unable to reach the Branch servers, please try again shortly."
            } else if (error == 409 || error == -115) {
                " A resource with this identifier already exists."
            } else if (error >= 400 || error == -116) {
                " The request was invalid."
            } else if (error == -119) {
                "Intra-app linking (i.e. session reinitialization) requires an intent flag, \"branch_force_new_session\"."
            } else if (error == -120) {
                " Task exceeded timeout."
            } else " See exception message or logs for more details. "
        ).toString()
    }

    /**
     * Kind 14 wraps a reflected field and makes it accessible at once, so later reads and writes
     * through it skip Java access checks.
     */
    constructor(field: Field) {
        kind = 14
        tag = field
        field.setAccessible(true)
    }

    /**
     * These kinds need only a fresh container. Kind 2 gets the 8-byte buffer that update writes
     * one long into. Kind 4 gets an insertion-ordered provider map sized for 66 entries, which
     * putProvider fills. Any other kind gets a ThreadLocal.
     */
    constructor(kind: Int) {
        this.kind = kind
        tag = when (kind) {
            2 -> ByteBuffer.allocate(8)
            4 -> dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize<Class<*>, Provider<*>>(66)
            else -> ThreadLocal<Any>()
        }
    }

    /**
     * Kind 17 shows the main activity's bottom bar when flag is true and hides it otherwise. Every
     * other kind treats tag as a PopularBetsFragment whose empty-state button was pressed, and
     * flag is not read on that path.
     */
    override fun onAction(flag: Boolean) {
        when (kind) {
            17 -> {
                val fragment = tag as MostWinningsFragment
                // The fragment must be attached to a MainActivity, or the cast throws.
                if (flag) {
                    (fragment.activity as MainActivity).showBottomBar()
                } else {
                    (fragment.activity as MainActivity).hideBottomBar()
                }
            }
            else -> {
                val fragment = tag as PopularBetsFragment
                val context: Context = fragment.requireContext()
                // The category is built from two fixed labels, the analytics name of the selected
                // tab's event type, and the empty-state label. selectedTabIndex must be a valid
                // index into tabs.
                val labels = arrayListOf(
                    AnalyticsLabel.SOCIAL,
                    AnalyticsLabel.POPULAR_BETS,
                    BulletinEventType.getEventType(
                        (fragment.tabs[fragment.selectedTabIndex] as SocialPopularBetsTab).id
                    ).analyticsLogName,
                    AnalyticsLabel.EMPTY_STATE
                )
                val action = AnalyticsLabel.CLICKED_BUTTON
                val label = fragment.getString(2131951895)
                val bundle = Bundle()
                val builder = StringBuilder()
                // Joins the titles with " | " and skips the separator after the last one. Titles
                // A, B, C and D give "A | B | C | D".
                labels.forEachIndexed { index, item ->
                    builder.append(item.title)
                    if (index != labels.lastIndex) {
                        builder.append(" | ")
                    }
                }
                // The bundle receives the category, the action and, through
                // putStringAndGetApplication, the label. It is then logged as custom_event on the
                // returned application object.
                bundle.putString("event_category", builder.toString())
                bundle.putString("event_action", action.title)
                (OutlinedHelpers.putStringAndGetApplication(
                    context, "event_label", label,
                    "null cannot be cast to non-null type com.oblelia.oblelia_mobile_android.ObleliaApplication",
                    bundle
                ) as ObleliaApplication).logEvent(bundle, "custom_event")
                // Before reloading, the view model leaves the empty state and is marked
                // refreshing, and the button goes active. Then paging is reset, the recycler and
                // bet observers are set up, and the fetch starts, in that order.
                val viewModel: SocialBetsViewModel = fragment.socialViewModel()
                viewModel.isEmpty = false
                viewModel.isRefreshing = true
                (fragment.binding() as FragmentPopularBetsBinding).emptyStateView.setButtonState(ButtonState.Active)
                fragment.resetPaging()
                fragment.setupRecycler()
                fragment.observeBets()
                fragment.fetchBets()
                val binding = fragment.binding() as FragmentPopularBetsBinding
                // Reattaches swipe-to-refresh with a variant-1 PopularBetsRefreshAction for the
                // same fragment.
                val refreshListener = PopularBetsRefreshAction(fragment, 1)
                binding.swipeRefresh.setOnRefreshListener(refreshListener)
            }
        }
    }

    /**
     * Kind 12 stores the upstream disposable in the IncludedLayouts container through
     * DisposableHelper.set, which replaces any earlier disposable and disposes it. Other kinds use
     * setOnce on the continuation, which accepts only the first disposable and disposes any later
     * one.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            12 -> {
                val container = (tag as IncludedLayouts).container as SequentialDisposable
                DisposableHelper.set(container, disposable)
            }
            else -> DisposableHelper.setOnce(tag as FetchEventsRemoteContinuation, disposable)
        }
    }

    /**
     * Sorts the incoming list in place with the comparator in tag and returns the same list
     * object. The input must be a mutable list. The sort is stable, so items with equal keys keep
     * their order.
     */
    override fun apply(obj: Any?): Any? {
        val list = obj as MutableList<Any?>
        Collections.sort(list, tag as SortKeyComparator)
        return list
    }

    /**
     * Reads the current item from the view passed in and smooth-scrolls the binding's pager to the
     * next page, for example from item 2 to item 3. Nothing moves while user input is disabled on
     * that pager. The method returns true in both cases.
     */
    override fun perform(view: View): Boolean {
        val current = (view as ViewPager2).currentItem
        val scrollTo = current + 1
        val binding = tag as BannerBinding
        val viewPager = binding.pager as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(scrollTo, true)
        }
        return true
    }

    /**
     * Sets the result and the cost time on the ReportBuilder in tag, passes the builder to e and
     * then f on b.c(), and only afterwards stamps the call time.
     */
    fun reportResult(result: String?) {
        val builder = tag as ReportBuilder
        builder.setResult(result)
        builder.setCostTime()
        b.c().e(builder)
        b.c().f(builder)
        builder.setCallTime()
    }

    /**
     * Returns the plain text of a value in the bracketed format. It returns null when no key was
     * derived, when the input is not in that format, or when decryption throws one of the caught
     * exceptions.
     */
    fun decrypt(input: String): String? {
        val key = tag as SecretKeySpec?
        if (key == null) {
            Log.e("ExclamationMark", "mKey is null, return default value")
            return null
        }
        // Only input that wholly matches the "[!" hex "]" pattern goes on to be decrypted.
        if (!isEncrypted(input)) {
            return null
        }
        return try {
            // The hex between the markers is decoded to bytes, decrypted with the key and read as
            // UTF-8 text.
            String(AesCipher.decrypt(key, HexCodec.decode(getRawString(input))), Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            Log.e("ExclamationMark", "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException")
            null
        } catch (e: GeneralSecurityException) {
            Log.e("ExclamationMark", "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException")
            null
        } catch (e: IllegalArgumentException) {
            Log.e("ExclamationMark", "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException")
            null
        }
    }

    /**
     * Feeds the id into the digest, then the size as eight big-endian bytes, which is the
     * ByteBuffer default. For example, size 1 adds seven zero bytes and then 01. The data argument
     * must be a Long. The shared buffer from the kind-2 constructor is rewound and written while
     * holding its own lock, so concurrent calls cannot mix their bytes.
     */
    override fun update(id: ByteArray, data: Any?, messageDigest: MessageDigest) {
        val size = data as Long
        messageDigest.update(id)
        val buffer: ByteBuffer = tag as ByteBuffer
        synchronized(buffer) {
            (tag as ByteBuffer).position(0)
            messageDigest.update((tag as ByteBuffer).putLong(size).array())
        }
    }

    /**
     * Fills the activity's fields from the AppComponent in tag. It sets a dispatching injector
     * built from the component's injector factories plus an empty map, then the token checker and
     * the offline action queue taken from their providers.
     */
    override fun injectMembers(target: Any?) {
        val activity = target as NoConnectionsActivity
        val component = tag as AppComponent
        activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
            component.androidInjectorFactories(),
            ImmutableMap.of()
        )
        activity.networkManager = component.tokenCheckerProvider.get() as TokenChecker
        activity.connectionManager = component.offlineActionQueueProvider.get() as OfflineActionQueue
    }

    /**
     * Wraps a decoded resource together with the Resources held in tag. A null input gives null,
     * and options are not read.
     */
    override fun transcode(original: Resource?, options: Options?): Resource? {
        if (original == null) {
            return null
        }
        return BitmapDrawableResource(tag as Resources, original)
    }

    /**
     * Kind 24 uses the FrameLayout in tag as the root. Any other kind expects a ConstraintLayout
     * there.
     */
    override fun getRoot(): View {
        return when (kind) {
            24 -> tag as FrameLayout
            else -> tag as ConstraintLayout
        }
    }

    override fun separator(): String {
        return " "
    }

    /**
     * Accepts text of one or more characters drawn only from the letters listed in the pattern and
     * the space. With both anchors, find() succeeds only on a whole-string match, so any digit or
     * punctuation fails the check. The pattern is compiled again on every call.
     */
    override fun isValid(text: String): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z\u011f\u011e\u00e7\u00c7\u015f\u015e\u00fc\u00dc\u00f6\u00d6\u0131\u0130 ]+$")
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    /** Kind 20 checks a name, so the message is the register form's invalid-name text. */
    override fun getErrorMessage(): String =
        (tag as Context).getString(com.oblelia.oblelia_mobile_android.R.string.invalid_name)

    /**
     * Smooths activity results before reporting transitions to the provider in tag. Each result
     * selects its most confident entry whose type is not 2. A change of status is reported only
     * after enough results agree on it. Transition code 1 goes with a status being adopted, and
     * code 2 with a status being given up.
     */
    override fun onActivityRecognition(activityRecognitionResult: ActivityRecognitionResult) {
        val detectedActivities: List<DetectedActivity>? = activityRecognitionResult.getProbableActivities()
        val provider = tag as ActivityTransitionProvider
        // The raw list is stored on the provider before the null check, so a null result also
        // clears the stored list.
        provider.detectedActivities = detectedActivities
        if (detectedActivities == null) {
            Logger.log("ATProvider", "detectedActivities is null.")
            return
        }
        // Ties keep the earlier entry because the comparison is strictly greater than. If the list
        // is empty or every entry is type 2, mostLikelyState stays -1.
        var mostLikelyState = -1
        var maxConfidence = -1
        for (i in detectedActivities.indices) {
            if (detectedActivities[i].type != 2 && detectedActivities[i].confidence > maxConfidence) {
                mostLikelyState = detectedActivities[i].type
                maxConfidence = detectedActivities[i].confidence
            }
        }
        LogFormat.logValue(
            LogFormat.concat(mostLikelyState, " GET NEW RESULT : ", " currentStatus is : "),
            provider.currentStatus,
            "ATProvider"
        )
        provider.latestStatus = mostLikelyState
        val current: Int = provider.currentStatus
        // A current status of -2 means none has been set yet. The first result is adopted and
        // reported with code 1 at once, with no smoothing.
        if (current == -2) {
            provider.currentStatus = mostLikelyState
            provider.reportTransition(mostLikelyState, 1)
            return
        }
        // A matching result counts toward stability only while a change is pending. Ten such
        // results cancel the pending change and reset every counter.
        if (mostLikelyState == current) {
            if (provider.changing != 0) {
                provider.stableCount++
                if (provider.stableCount >= 10) {
                    provider.changing = 0
                    provider.changeCount = 0
                    provider.candidateCount = 0
                    provider.stableCount = 0
                }
            }
        } else {
            // For a differing result, changeCount counts mismatches since the last reset. If there
            // is no candidate yet, this result only records one and returns early.
            val i = provider.changeCount
            provider.changeCount = i + 1
            provider.changing = 1
            val candidate = provider.candidateStatus
            if (candidate == -2 || candidate == -1) {
                provider.candidateStatus = mostLikelyState
                return
            }
            // On exactly the tenth mismatch, the current status is reported with code 2 and set to
            // -1, even if no candidate has won yet.
            if (i + 1 == 10 && current != -1) {
                provider.reportTransition(current, 2)
                provider.currentStatus = -1
            }
            // Consecutive results equal to the candidate raise candidateCount. A different result
            // makes it the new candidate and restarts the count at 1.
            if (provider.latestStatus == provider.candidateStatus) {
                provider.candidateCount++
            } else {
                provider.candidateStatus = provider.latestStatus
                provider.candidateCount = 1
            }
            // Ten agreeing results adopt the candidate: the counters reset, the candidate becomes
            // current and is reported with code 1. For example, with current 3, a first 7 only
            // records the candidate. The tenth 7 in a row reports 3 with code 2 and sets -1. The
            // eleventh makes 7 current and reports it with code 1.
            if (provider.candidateCount >= 10) {
                provider.changing = 0
                provider.changeCount = 0
                provider.candidateCount = 0
                provider.stableCount = 0
                provider.currentStatus = provider.candidateStatus
                provider.candidateStatus = -1
                provider.reportTransition(provider.currentStatus, 1)
            }
        }
    }

    /**
     * Forwards completion for kind 12 to the observer held in IncludedLayouts. For other kinds it
     * goes to the continuation's downstream.
     */
    override fun onComplete() {
        when (kind) {
            12 -> ((tag as IncludedLayouts).observer as CompletableObserver).onComplete()
            else -> (tag as FetchEventsRemoteContinuation).downstream.onComplete()
        }
    }

    /**
     * Routes errors to the same targets that onComplete uses for completion.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            12 -> ((tag as IncludedLayouts).observer as CompletableObserver).onError(e)
            else -> (tag as FetchEventsRemoteContinuation).downstream.onError(e)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
    /**
     * The referrer details are read only on OK. If reading them throws RemoteException, the
     * connection is closed and the method returns.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once when the crash shield has already flagged this object, so the callback
        // does nothing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        val installReferrerClient = tag as InstallReferrerClient
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Connection established
                    val response: ReferrerDetails
                    response = try {
                        installReferrerClient.installReferrer
                    } catch (e: RemoteException) {
                        try {
                            installReferrerClient.endConnection()
                        } catch (ignored: Exception) {
                        }
                        return
                    }
                    // A referrer containing "fb" or "facebook" is saved under install_referrer.
                    // The match is case-sensitive because ignoreCase is false. Other referrers are
                    // not stored.
                    val referrerUrl = response.installReferrer
                    if (referrerUrl != null) {
                        if (referrerUrl.contains("fb", false) || referrerUrl.contains("facebook", false)) {
                            AppEventsState.tag
                            val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )
                            val editor = prefs.edit()
                            editor.putString("install_referrer", referrerUrl)
                            editor.apply()
                        }
                    }
                    // is_referrer_updated is set to true for every OK response whose details were
                    // read, whether or not a referrer was stored.
                    val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    editor.putBoolean("is_referrer_updated", true)
                    editor.apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {

                    // API not available on the current Play Store app
                    val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    editor.putBoolean("is_referrer_updated", true)
                    editor.apply()
                }
                // An unavailable service writes nothing, so is_referrer_updated keeps whatever
                // value it had.
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                }
            }
            // Failures while closing the connection are ignored. Any other throwable goes to
            // CrashShieldHandler instead of escaping the callback.
            try {
                installReferrerClient.endConnection()
            } catch (e: Exception) {
            }
        } catch (throwable: Throwable) {
            CrashShieldHandler.handleThrowable(throwable, this)
        }
    }

    /**
     * Returning false reports the item as not handled here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * When the toolbar's overflow menu is showing, the callback is told the panel closed.
     * Otherwise it is told the panel opened, but only if onPreparePanel for panel 0 returns true.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val overflow = tag as ActionBarOverflow
        val overflowMenuShowing = overflow.toolbar.isOverflowMenuShowing()
        val callback = overflow.callback
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Dismisses the progress dialog first, then hands the error argument to the activity.
     */
    override fun onResponse(response: ResponseBase?, e: ObsalioError?) {
        val activity = tag as ObsalioActivityAddTestDevice
        activity.dismissProgressDialog()
        activity.handleResponse(e)
    }

    /**
     * Passes the success value to the continuation's downstream unchanged.
     */
    override fun onSuccess(t: Any?) {
        (tag as FetchEventsRemoteContinuation).downstream.onSuccess(t)
    }

    /**
     * Returns the lottie_network_cache directory under the app's cache directory and creates it
     * when absent. A plain file with that name is deleted first so the directory can be made in
     * its place.
     */
    fun cacheDir(): File {
        val manager = tag as CacheContext
        val parentDir: File = manager.context.cacheDir
        val file = File(parentDir, "lottie_network_cache")
        if (file.isFile()) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // Submits the current bet slip
    fun placeBet(confirmationType: Int, anyOdd: Boolean) {
        // The submitted event is logged before the login check, so it is logged even when the user
        // is sent to log in.
        val eventName = TrackingEvent.jalvedor_submitted.value
        val mainActivity = tag as MainActivity
        val takeAllBets: Boolean
        val takeHigherEvents: Boolean

        MainActivity.logEvent(mainActivity, eventName)
        // Without a logged-in user, the login screen opens and the method returns.
        if (mainActivity.loginState().user == null) {
            mainActivity.openLogin()
            return
        }
        // Everything below runs only while betNowPending is true. The flag is cleared at once, so
        // a repeated call does nothing until it is set again.
        if (mainActivity.betNowPending) {
            mainActivity.betNowPending = false
            // Coupon type 0 adds the quick category to the checkout and iddaa labels. Any other
            // type logs only those two.
            if (mainActivity.jalveDorViewModel().couponType == 0) {
                AnalyticsLogger.logEvent(
                    mainActivity,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.CATEGORY_IDDAA,
                        AnalyticsLabel.CATEGORY_QUICK
                    ),
                    AnalyticsLabel.ACTION_CLICKED_BET_NOW,
                    AnalyticsLabel.LABEL_EMPTY
                )
            } else {
                AnalyticsLogger.logEvent(
                    mainActivity,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_CLICKED_BET_NOW,
                    AnalyticsLabel.LABEL_EMPTY
                )
            }
            // The slip view is closed and its submit button is put into the loading state for the
            // confirmation type before the request is built.
            val mainBinding = mainActivity.binding as MainBinding
            mainBinding.jalveDorView.setJalveDorState(false)
            mainActivity.setJalveDorVisible(false)
            (mainActivity.binding as MainBinding).jalveDorView.binding.submitButton.setLoadingState(
                confirmationType
            )
            mainActivity.hideKeyboard()
            val homeViewModel = mainActivity.homeViewModel()
            // When the home view model holds a token, a variant-0 SocketTask for its socket is run
            // through EventThread.exec.
            if (AppUtils.hasValue(
                    homeViewModel.token
                )
            ) {
                val socket = homeViewModel.socket
                EventThread.exec(SocketTask(socket, 0))
            }
            // Sets the odds policy. acceptAll or anyOdd sets both flags, acceptHigher alone sets
            // only takeHigherEvents, and otherwise both are false. For example, anyOdd true with
            // acceptHigher false still gives true and true.
            if ((mainActivity.binding as MainBinding).jalveDorView.options.acceptAll || anyOdd) {
                takeAllBets = true
                takeHigherEvents = true
            } else if ((mainActivity.binding as MainBinding).jalveDorView.options.acceptHigher) {
                takeAllBets = false
                takeHigherEvents = true
            } else {
                takeAllBets = false
                takeHigherEvents = false
            }
            // Each event in the slip becomes one selection. A null event list gives an empty
            // selection list and does not stop the request.
            val betSelections: MutableList<JalveDorEventServerRequest> = ArrayList()
            val events = mainActivity.jalveDorViewModel().eventsLive.value as List<JalveDorEvent>?
            if (events != null) {
                for (event in events) {
                    betSelections.add(
                        JalveDorEventServerRequest(
                            event.eventId, event.marketId,
                            event.outComeNo, event.isBank, event.oddOutCome
                        )
                    )
                }
            }
            // No request is posted without a basket response. Its coupon fields fill the request
            // together with the policy flags, the confirmation type, the coupon type and the
            // selections.
            val response = mainActivity.jalveDorViewModel().basketResponse.value as JalveDorBasketResponse?
            if (response != null) {
                val viewModel: JalveDorViewModel = mainActivity.jalveDorViewModel()
                val request = JalveDorServerRequest(
                    response.couponBasket.multiplier,
                    takeHigherEvents,
                    takeAllBets,
                    confirmationType,
                    mainActivity.jalveDorViewModel().couponType,
                    response.couponBasket.columnCount,
                    response.couponBasket.cost,
                    response.couponBasket.totalRatio,
                    response.couponBasket.totalPrice,
                    response.couponBasket.system,
                    betSelections
                )
                request.toString()
                TreeRegistry.log()
                // isSubmitting is set before the request is posted to submitRequest.
                viewModel.isSubmitting = true
                // A totalOdd equal to the display form "2.000.000+" is replaced with "2000000"
                // before posting.
                if (request.totalOdd == "2.000.000+") {
                    request.totalOdd = "2000000"
                }
                viewModel.submitRequest.setValue(request)
            }
        }
    }

    /**
     * Adds an entry to the kind-4 map after checkNotNull is run on the provider. An existing key
     * gets its provider replaced and keeps its original place in insertion order.
     */
    fun putProvider(key: Class<*>, provider: Provider<*>) {
        val providers = tag as LinkedHashMap<Class<*>, Provider<*>>
        LinearBarcodeWriter.checkNotNull(provider, "provider")
        providers.put(key, provider)
    }

    /**
     * Kind 6 returns the message built by the error constructor. Other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> tag as String
            else -> super.toString()
        }
    }

    /**
     * Copies the stream into a cache file with the temporary extension, in 1024-byte chunks, and
     * returns that file. An existing file of that name is overwritten. The output is closed in an
     * inner finally block and the input in an outer one, so both are closed even when copying
     * throws. The input stream must not be null.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(
        cacheKey: String,
        `is`: InputStream?,
        extension: FileExtension
    ): File {
        val filename: String = cacheFileName(cacheKey, extension, true)
        val file = File(cacheDir(), filename)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (`is`!!.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            `is`!!.close()
        }
        return file
    }

    /**
     * Sets the error code and the cost time and passes the builder to e and f on b.c(). Unlike
     * reportResult, it does not stamp the call time afterwards.
     */
    fun reportErrorCode(result: String?) {
        val builder = tag as ReportBuilder
        builder.setErrorCode(result)
        builder.setCostTime()
        b.c().e(builder)
        b.c().f(builder)
    }

    companion object {
        @JvmStatic
        fun isEncrypted(s: String?): Boolean {
            // Pattern.matches needs a whole-string match. "[!ab]" passes, while "[!ab]x" and
            // "[!xy]" fail, and the hex part may be empty. Null or empty input is rejected before
            // matching.
            return !TextUtils.isEmpty(s) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", s)
        }

        @JvmStatic
        fun getRawString(input: String): String {
            // find() with the ^ anchor checks only the start of the input, so "[!ab]x" still
            // yields "ab" here even though isEncrypted rejects it. Input without the prefix, and
            // either caught exception, gives an empty string.
            return try {
                val matcher: Matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(input)
                if (matcher.find()) {
                    matcher.group(1)
                } else ""
            } catch (e: IllegalStateException) {
                Log.e("ExclamationMark", "getRawString exception")
                ""
            } catch (e: IndexOutOfBoundsException) {
                Log.e("ExclamationMark", "getRawString exception")
                ""
            }
        }

        @JvmStatic
        fun forwardToAll() {
            for (tree in TreeRegistry.trees) {
                forwardToAll()
            }
        }

        @JvmStatic
        fun forwardToEach() {
            for (tree in TreeRegistry.trees) {
                forwardToEach()
            }
        }

        @JvmStatic
        fun forwardToEvery() {
            for (tree in TreeRegistry.trees) {
                forwardToEvery()
            }
        }

        @JvmStatic
        fun cacheFileName(
            cacheKey: String,
            extension: FileExtension,
            isTemp: Boolean
        ): String {
            // Builds the name from lottie_cache_, then the key with every run of non-word
            // characters removed, then the temporary or final extension. For example, key "a/b-c"
            // gives "lottie_cache_abc" followed by the extension.
            val suffix: String? = if (isTemp) extension.tempExtension() else extension.extension
            return StringBuilder().append("lottie_cache_").append(cacheKey.replace("\\W+".toRegex(), ""))
                .append(suffix).toString()
        }

        @JvmStatic
        fun forwardToTrees() {
            for (tree in TreeRegistry.trees) {
                forwardToTrees()
            }
        }
    }
}
