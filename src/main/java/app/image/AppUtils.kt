/*
 * Gathers helpers shared across screens: a top-level joiner of analytics list titles, an abstract
 * base whose overridable hooks build typefaces from font files, streams and resources, and a
 * companion object of static utilities. The companion wraps Base64 calls so that decode and encode
 * failures surface as UcsException code 1005, reads system properties by reflection, and loads
 * images through Glide with center, circle or rounded-corner crops. It also scrolls and refreshes
 * RecyclerView rows, debounces LiveData, shows and hides the soft keyboard, and sends Adjust
 * events. The only shared state is the companion's cached version name and board platform, plus a
 * lazily built alias map that getSystemProperty consults when a read falls back to its default.
 */
package app.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import app.extensions.FontUtils
import app.extensions.removeTabTooltips
import logging.DefaultLogger
import androidx.core.provider.FontsContractCompat.FontInfo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.math.abs

 /**
  * Builds the title by appending each item's text and a " | " separator, then trims the one
  * trailing separator. An ItemListName contributes its title and any other value its string form,
  * so ("Spor", null) gives "Spor | null" and no items give "".
  */
 fun joinItemTitles(vararg items: Any?) : String{
    var title = ""
    items.forEach { item ->
        title = title + (if(item is ItemListName) item.title else item) + " | "
    }

    return title.removeSuffix(" | ")
}

/**
 * Subclasses supply the URI, metadata bundle and font info list. The font hooks default to null,
 * false or an exception, so a subclass overrides only the paths it supports.
 */
abstract class AppUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(flag: Int)

    abstract fun getUri(): Uri?

    abstract fun getMetaData(): Bundle?

    abstract fun getFontInfos(): List<Any>?

    /** The fragments under the property name the deep-link runner reads. */
    @get:JvmName("fontInfoList")
    val fontInfos: List<Any> get() = getFontInfos() ?: emptyList()

    /**
     * The default returns no typeface for resource-declared font families, so callers must handle
     * null unless a subclass overrides it.
     */
    open fun createFromFontFamilyEntry(
        context: Context?,
        family: FontFamilyFilesResourceEntry?,
        resources: Resources?,
        cookie: Int
    ): Typeface? = null

    open fun isSupported(): Boolean {
        return false
    }

    /**
     * Scores each font as twice its distance from the wanted weight, plus one for an italic
     * mismatch, and keeps the lowest score; any weight difference therefore outweighs the italic
     * flag. For BOLD|ITALIC (target 700, italic), a 400 italic font scores 600 and a 700 upright
     * font scores 1, so the upright bold wins. An empty array returns null.
     */
    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        var fontInfo: FontInfo? = null
        // A style without the BOLD bit targets weight 400 and a style with it targets 700, so
        // NORMAL and ITALIC both give 400.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic = (style and Typeface.ITALIC) != 0
        var minScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = abs(
                font.weight
                        - targetWeight
            ) * 2 + if (font.isItalic == targetItalic) 0 else 1
            // The null check takes the first font unconditionally, and the strict greater-than
            // keeps the earliest font when scores are equal.
            if (fontInfo == null || minScore > score) {
                fontInfo = font
                minScore = score
            }
        }
        return fontInfo
    }

    //创建FontInfo字体
    open fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo>,
        style: Int
    ): Typeface? = null

    /**
     * The default body throws IllegalStateException, so only a subclass meant for API 29 and above
     * can serve this call.
     */
    @RequiresApi(29)
    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: MutableList<FontInfo>,
        style: Int
    ): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is copied into a temporary font file
     * first. Returns null when the file cannot be created, the copy reports failure, or loading
     * throws a RuntimeException.
     */
    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        val tempFile = FontUtils.createTempFontFile(context) ?: return null
        return try {
            if (FontUtils.copyStreamToFile(inputStream, tempFile)) {
                Typeface.createFromFile(tempFile.path)
            } else null
        } catch (e: RuntimeException) {
            null
        } finally {
            // Runs on success and failure alike, so no temporary font file is left behind.
            tempFile.delete()
        }
    }


    /**
     * Follows the same temporary-file route as createFromInputStream, but fills the file from the
     * raw resource id.
     */
    open fun createFromResourcesFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        cookie: Int
    ): Typeface? {
        val tempFile = FontUtils.createTempFontFile(context) ?: return null
        return try {
            if (FontUtils.writeRawResourceToFile(tempFile, resources, id)) {
                Typeface.createFromFile(tempFile.path)
            } else null
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }


    companion object {
        /** The analytics item-list name of a screen part: the titles joined with " | " (e.g. "Ana Sayfa | Banner"). */
        fun joinItemTitles(vararg names: com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName): String =
            names.joinToString(" | ") { it.title }

        /** Hands each value of [liveData] to [callback] while [owner] is active. */
        fun observe(liveData: LiveData<*>, owner: LifecycleOwner, callback: (Any?) -> Any?) =
            liveData.observe(owner) { callback(it) }

        /** Marks one tab of the social lists' tab rows selected or not (the tab view's state drives its look). */
        fun setupSocialBestTabSelectionState(tab: TabLayout.Tab, selected: Boolean) {
            tab.view.isSelected = selected
        }

        /**
         * A plain pass-through to LiveData.observe, exposed statically for Java callers.
         */
        @JvmStatic
        fun <T> observeOnViewLifecycle(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
            liveData.observe(owner, observer)

        /** Scrolls [recyclerView] so that its child [view] sits in the middle of the list. */
        @JvmStatic
        fun centerViewInRecycler(recyclerView: RecyclerView, view: View) {
            // Only a LinearLayoutManager set to HORIZONTAL scrolls sideways; any other manager, or
            // none, scrolls vertically. The delta is the child's center minus the list's center:
            // left 300 and width 100 in a 400-wide list give 300 + 50 - 200 = 150 px to the right.
            if ((recyclerView.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(view.left + view.width / 2 - recyclerView.width / 2, 0)
            } else {
                recyclerView.smoothScrollBy(0, view.top + view.height / 2 - recyclerView.height / 2)
            }
        }

        @Volatile
        private var versionName: String? = null

        /**
         * Holds the fallback property keys, built on first need and read and written only inside
         * the AppUtils class lock in getSystemProperty.
         */
        private var systemPropertyAliases: HashMap<String, String>? = null

        //原始PROP为空时，由于部分属性需要向后兼容，还需尝试其他PROP
        private fun initSystemPropertyAliases() {
            // Maps each primary key to the one alternative tried when the primary read yields the
            // default. No alias value is itself a key, so the fallback goes at most one step.
            val aliases = HashMap<String, String>(4)
            systemPropertyAliases = aliases
            aliases["ro.hw.country"] = "msc.sys.country"
            aliases["ro.build.hw_emui_api_level"] = "ro.build.magic_api_level"
            aliases["ro.build.version.emui"] = "ro.build.version.magic"
            aliases["ro.config.hw_nlp"] = "msc.config.nlp"
        }

        /**
         * Holds the cached result of getBoardPlatform, with the same visibility rule as
         * versionName.
         */
        @Volatile
        private var boardPlatform: String? = null


        /**
         * A null input gives an empty array instead of an error. Malformed input makes
         * Base64.decode throw, which is rethrown as UcsException 1005 without the original cause.
         */
        @JvmStatic
        @Throws(UcsException::class)
        fun decodeBase64Bytes(flag: Int, srcStr: String?): ByteArray? {
            if (srcStr == null) {
                return ByteArray(0)
            }
            return try {
                Base64.decode(srcStr, flag)
            } catch (e: Exception) {
                throw UcsException(1005L, "base64 decode error")
            }
        }

        /**
         * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; null gives "" and any decode
         * failure becomes UcsException 1005.
         */
        @JvmStatic
        @Throws(UcsException::class)
        fun decodeBase64ToString(srcStr: String?): String? {
            if (srcStr == null) {
                return ""
            }
            return try {
                String(
                    Base64.decode(srcStr, Base64.DEFAULT),
                    StandardCharsets.UTF_8
                )
            } catch (e: java.lang.Exception) {
                throw UcsException(1005L, "base64 decode to string error")
            }
        }

        /**
         * Unlike the decoders, this treats a null array as an error: the let yields null and the
         * elvis throws UcsException 1005 with the "data is null" message.
         */
        @JvmStatic
        @Throws(UcsException::class)
        fun encodeBase64ToString(flag: Int, srcByte: ByteArray?): String? {
            return try {
                srcByte?.let { Base64.encodeToString(it, flag) }
            } catch (e: Exception) {
                throw UcsException(1005L, "base64 encodeToString error")
            } ?: throw UcsException(
                1005L,
                "base64 encodeToString error: data is null"
            )
        }

        /**
         * Reads the property once and caches it; because the cache test is an emptiness check, an
         * empty result is read again on the next call.
         */
        @JvmStatic
        fun getBoardPlatform(): String? {
            if (!TextUtils.isEmpty(boardPlatform)) {
                return boardPlatform
            }
            boardPlatform = getSystemProperty("ro.board.platform", "")
            return boardPlatform
        }

        /**
         * Takes the first of the three properties, in the listed order, that does not come back as
         * the "NULL" default. It falls back to Build.DISPLAY when all three do, and caches the
         * result the same way getBoardPlatform does.
         */
        @JvmStatic
        fun getVersionName(): String? {
            if (!TextUtils.isEmpty(versionName)) {
                return versionName
            }
            val propertyValues = arrayOf(
                getSystemProperty("ro.build.realversion.id", "NULL"),
                getSystemProperty("ro.build.cust.id", "NULL"),
                getSystemProperty("ro.build.display.id", "NULL")
            )
            // Seeded before the loop so that the fallback holds when no property qualifies.
            versionName = Build.DISPLAY
            for (propertyValue in propertyValues) {
                if ("NULL" != propertyValue) {
                    versionName = propertyValue
                    break
                }
            }
            return versionName
        }

        /**
         * <获取系统属性>
         */
        @JvmStatic
        fun getSystemProperty(key: String?, defaultValue: String?): String? {
            /**
             * 使用反射获取系统属性，在异常时返回默认值
             *
             * @param key 属性键
             * @param defaultValue 默认属性值，如果获取在异常，则返回该值
             * @return 成功返回系统对应值，异常时返回默认值
             */
            val value: String? = try {
                // Looks up android.os.SystemProperties by reflection. A null class, a missing get
                // method or a failing invoke all end in the outer catch, which logs and yields
                // defaultValue.
                val systemProperties = findClass("android.os.SystemProperties")
                val parameterTypes = arrayOf<Class<*>>(String::class.java, String::class.java)
                val method: Method? = if (systemProperties != null && !TextUtils.isEmpty("get")) {
                    try {
                        systemProperties.getMethod("get", *parameterTypes)
                    } catch (e: NoSuchMethodException) {
                        DefaultLogger.log("ReflectionUtils", "getMethod NoSuchMethodException")
                        null
                    }
                } else {
                    null
                }
                val args = arrayOf<Any?>(key, defaultValue)
                if (method == null) {
                    throw UnsupportedOperationException()
                }
                val result = try {
                    method.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    DefaultLogger.log("ReflectionUtils", "invoke Exception")
                    throw UnsupportedOperationException()
                } catch (e: IllegalAccessException) {
                    DefaultLogger.log("ReflectionUtils", "invoke Exception")
                    throw UnsupportedOperationException()
                } catch (e: IllegalArgumentException) {
                    DefaultLogger.log("ReflectionUtils", "invoke Exception")
                    throw UnsupportedOperationException()
                }
                // A non-String result also falls back to defaultValue.
                result as? String ?: defaultValue
            } catch (e: Exception) {
                DefaultLogger.log("SystemPropertiesUtil", "get SystemProperties Exception")
                defaultValue
            }
            // A value equal to the default, whether the property is unset or the read failed,
            // triggers one retry under the alias key. For example, a read of ro.build.version.emui
            // that returns the default retries ro.build.version.magic with the same default.
            if (value == defaultValue) {
                var propertyAliase: String?
                synchronized(AppUtils::class.java) {
                    if (systemPropertyAliases == null) {
                        initSystemPropertyAliases()
                    }
                    // A null key finds no alias, since HashMap accepts null lookups.
                    propertyAliase = systemPropertyAliases!![key]
                }
                if (!TextUtils.isEmpty(propertyAliase)) {
                    // The recursive call's own alias lookup finds nothing, so its result is
                    // returned as is.
                    return getSystemProperty(propertyAliase, defaultValue)
                }
            }
            return value
        }

        /**
         * Asks the context's input method service to force the keyboard on; a null context or a
         * missing service does nothing.
         */
        @JvmStatic
        fun showKeyboard(activity: Context?) {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        // INFO perform act on-each-element-in-interval
        @JvmStatic
        fun repeat(iterations: Int, action: (index: Int) -> Unit) {
            // Calls action with 0 through iterations - 1; a zero or negative count calls nothing.
            for (index in 0 until iterations) {
                action(index)
            }
        }

        /**
         * Resumes only while the continuation is active, so one that was already resumed or
         * cancelled is not resumed again.
         */
        @JvmStatic
        fun CancellableContinuation<Any?>.resumeIfActive(param: Any?) {
            if (isActive) {
                resume(param)
            }
        }

        /**
         * Loads url into imgView with a circle crop; Glide.with(imgView) ties the request to the
         * screen that holds the view.
         */
        @JvmStatic
        fun loadCircleImage(imgView: ImageView, url: String) {
            Glide.with(imgView).load(url).centerCrop()
                .apply(RequestOptions.circleCropTransform()).into(imgView)

        }

        @JvmStatic
        fun loadCenterCropImage(imgView: ImageView, url: String) {
            Glide.with(imgView).load(url).centerCrop().into(imgView)
        }

        /** Analytics item-list names joined by " | ": an ItemListName gives its title, e.g. "Bulten | Futbol". */
        @JvmStatic
        fun joinNames(parts: Array<out Any?>): String = joinItemTitles(*parts)

        /** The same, with the arguments named as the filter rows pass them. */
        @JvmStatic
        fun loadCenterCropImage(url: String, imageView: ImageView) = loadCenterCropImage(imageView, url)


        /** The same load with the address first, as the comment bars call it. */
        @JvmStatic
        fun loadCircleImageWithError(url: String?, imgView: ImageView) = loadCircleImageWithError(imgView, url.orEmpty())

        /**
         * On load failure Glide shows R.drawable.ic_profile in the circle slot; the url-first
         * overload turns a null address into an empty one before calling this.
         */
        @JvmStatic
        fun loadCircleImageWithError(imgView: ImageView, url: String) {
            Glide.with(imgView).load(url).apply(RequestOptions.circleCropTransform()).error(R.drawable.ic_profile).into(imgView)
        }

        /**
         * A radius below 1 (for example 0) takes the plain center-crop path, so RoundedCorners is
         * only built with a positive radius; a radius of 16 rounds each corner by 16 px.
         */
        @JvmStatic
        fun loadTransformedImage(imgView: ImageView, url: String, radius:Int) {
            if (radius< 1)
                Glide.with(imgView).load(url).centerCrop().into(imgView)
            else
                Glide.with(imgView).load(url).centerCrop().apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imgView)

        }

        /**
         * Wraps callback in an Observer bound to liveDataOwner, so delivery stops when the owner
         * is destroyed.
         */
        @JvmStatic
        fun <T> LiveData<T>.observeWith(liveDataOwner: LifecycleOwner, callback: (value: T) -> Unit) {
            this.observe(liveDataOwner, Observer { callback(it) })
        }

        /**
         * Rebinds the on-screen rows with eventName as the payload, which reaches the adapter's
         * payload-aware bind so it can update only what that event touches.
         */
        @JvmStatic
        fun RecyclerView.notifyVisibleItemsChanged(eventName: String) {
            // Any manager other than LinearLayoutManager gives the range 0 to 0, which refreshes
            // only item 0.
            val (firstVisiblePosition, lastVisiblePosition: Int) = if (layoutManager is LinearLayoutManager) {
                (layoutManager as LinearLayoutManager).let { it.findFirstVisibleItemPosition() to it.findLastVisibleItemPosition() }
            } else 0 to 0

            // Equal positions mean a single row; otherwise the count covers both ends, so first 2
            // and last 5 refresh 4 items starting at 2.
            if (lastVisiblePosition == firstVisiblePosition)
                adapter?.notifyItemChanged(firstVisiblePosition, eventName)
            else
                adapter?.notifyItemRangeChanged(
                    firstVisiblePosition,
                     (lastVisiblePosition - firstVisiblePosition + 1),
                    eventName
                )
        }

        /**
         * Scrolls so the given child sits centered, using an offset of half the list width minus
         * half the child width; a 400 px list and a 100 px child give 150 px from the start. A
         * null view or a non-linear manager returns without scrolling.
         */
        @JvmStatic
        suspend fun RecyclerView.centerViewInRecycler(view: View?) {
            view?.let { view ->
                val layoutManager = (layoutManager as? LinearLayoutManager) ?: return@let
                val position = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2
                val targetPosition = getChildAdapterPosition(view)
                val offset = width / 2 - view.width / 2

                // Dispatches the scroll on Dispatchers.Main, since layout changes must run on the
                // UI thread whatever dispatcher the caller used.
                withContext(Dispatchers.Main) {
                    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        targetPosition,
                        offset
                    )
                }
            }
        }

        @JvmStatic
        fun String.normalizeDeepLink(): String {
            return if (this.startsWith("exampleapp")) {
                this.replace("///", "//")
            } else {
                "exampleapp:/" + this
            }
        }

        /** [liveDataWithTimeout] with the source as its first argument. */
        @JvmStatic
        @JvmName("liveDataWithTimeoutOf")
        fun <T> liveDataWithTimeout(source: LiveData<T>, scope: CoroutineScope, timeout: Long): MediatorLiveData<T> =
            source.liveDataWithTimeout(scope, timeout)

        /**
         * Debounces the source: the result publishes only after timeout ms pass with no new source
         * value. With timeout 300 and values at 0 and 100 ms, one update arrives near 400 ms
         * carrying the second value. The result stays unset until then, and the source is only
         * watched while the result has active observers.
         */
        @JvmStatic
        fun <T> LiveData<T>.liveDataWithTimeout(scope: CoroutineScope, timeout: Long): MediatorLiveData<T> {

            val result = MediatorLiveData<T>()
            // Restarted on every source change; publishes the latest value once the timeout passes
            var timeoutJob: Job? = null
            result.addSource(this) {
                timeoutJob?.cancel()
                // Setting value needs the main thread, so scope must dispatch there. timeoutJob is
                // held in the closure so that each change can cancel the pending publish.
                timeoutJob = scope.launch {
                    delay(timeout)
                    // Reads the source's value when the timer fires, not the value that started
                    // the timer.
                    result.value = this@liveDataWithTimeout.value
                }
            }
            return result
        }

        /** [hideKeyboard] for a view passed as an argument. */
        @JvmStatic
        @JvmName("hideKeyboardOf")
        fun hideKeyboard(view: View) = view.hideKeyboard()

        /**
         * A null context or service leaves the keyboard as it is; the window token ties the
         * request to this view's window.
         */
        @JvmStatic
        fun View.hideKeyboard() {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }

        /** [dismissFragmentPopup] under the name the feed sheet's share button uses. */
        @JvmStatic
        fun resumeIfActive(fragment: Fragment) = dismissFragmentPopup(fragment)

        /**
         * Hides the soft keyboard through the fragment view's insets controller; requireView
         * throws IllegalStateException when the fragment has no view.
         */
        @JvmStatic
        fun dismissFragmentPopup(fragment: Fragment) {
            ViewCompat.getWindowInsetsController(fragment.requireView())?.hide(WindowInsetsCompat.Type.ime())
        }

        /**
         * Sends one Adjust event built from the event's token.
         */
        @JvmStatic
        fun trackAdjustEvent(context: kotlin.reflect.KClass<*>?, e: AdjustEvents) {
            val ae = AdjustEvent(e.token)
            Adjust.trackEvent(ae)
        }

        /**
         * Works like trackAdjustEvent, with the revenue amount and currency attached before
         * sending.
         */
        @JvmStatic
        fun trackAdjustRevenueEvent(context: kotlin.reflect.KClass<*>?, e: AdjustEvents, revenue: Double, currency: String?) {
            val ae = AdjustEvent(e.token)
            ae.setRevenue(revenue, currency)
            Adjust.trackEvent(ae)
        }

        /**
         * Selects the tab at position through TabLayout.selectTab, then clears the tab row's
         * tooltips via removeTabTooltips.
         */
        @JvmStatic
        fun TabLayout.selectTab(position: Int) {
            selectTab(getTabAt(position), true)
            this.removeTabTooltips()
        }

        /** Selects the tab at [index] of [tabLayout]; an index with no tab selects nothing. */
        @JvmStatic
        @JvmName("selectTabAlias")
        fun selectTab(tabLayout: com.google.android.material.tabs.TabLayout, index: Int) {
            tabLayout.getTabAt(index)?.select()
        }


        /**
         * Passes flags as the show flags and 0 as the hide flags to toggleSoftInput; a null
         * context does nothing.
         */
        @JvmStatic
        fun toggleKeyboard(flags: Int, context: Context?) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(flags,0)
        }
    }
}

/** [AppUtils.loadTransformedImage] for this image view. */
fun ImageView.loadTransformedImage(url: String, radius: Int) = AppUtils.loadTransformedImage(this, url, radius)
