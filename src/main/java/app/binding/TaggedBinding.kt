/*
 * Keeps three untyped slots whose contents are chosen by the constructor and a kind code, with
 * methods that cast those slots back to what a given use put there. getRoot serves view bindings
 * by casting primary to the root view type for the kind. buildSignString and buildAuthJws join
 * string slots with dots. downloadFile and saveResponse fetch a key component file, using primary
 * as the network capability, secondary as the CDN config and tertiary as a Context, then record
 * headers and the file path in preferences. getOrCreateViewModel reads a store, factory and extras
 * from kind 11, while measureWidget, layoutWidget and collectConstraintWidgets use the list,
 * measure and container set up for kind 18. A method called on slots filled for another use fails
 * at its cast.
 */
package app.binding

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewbinding.ViewBinding
import app.bridge.MessageWriter
import app.cdn.CdnConfig
import app.config.PipelineConfig
import app.log.UcsLog
import app.pipeline.Pipeline
import app.pipeline.PipelineOutput
import app.prefs.UcsPreferences
import app.request.RequestContext
import app.ucs.KeyComponentStore
import app.common.utils.StringBuilders
import app.util.UcsExceptions
import app.widget.BindingRootView
import com.facebook.shimmer.ShimmerFrameLayout
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorRowTitle
import okio.ByteString.Companion.toByteString
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import kotlin.reflect.KClass

// Holds three values whose roles depend on [kind].
class TaggedBinding(@JvmField val kind: Int) : ViewBinding, MessageWriter {
    /**
     * Depending on how the object was built, this holds the root view for getRoot, the first
     * string of the sign string, the ViewModelStore for kind 11, the widget list for kind 18, or
     * the network capability for downloads.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    /**
     * Holds the shared Measure for kind 18, the second signed string, the Context for downloads,
     * or the factory for kind 11.
     */
    @JvmField
    var tertiary: Any? = null

    /** An analysis content row's odd view (kind 7 keeps it in tertiary). */
    val oddView: Any? get() = tertiary

    /**
     * The second argument goes to tertiary and the third to secondary, so callers pass the values
     * in the order primary, tertiary, secondary.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Any?, kind: Int) : this(kind) {
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * A kind 8 row, for which getRoot returns the layout held in primary.
     */
    constructor(constraintLayout: ConstraintLayout, appCompatImageView: AppCompatImageView, view: View) : this(8) {
        this.primary = constraintLayout
        this.secondary = appCompatImageView
        this.tertiary = view
    }

    /**
     * Stores what getOrCreateViewModel reads: the store in primary, the factory in tertiary and
     * the extras in secondary.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) : this(11) {
        this.primary = store
        this.tertiary = factory
        this.secondary = extras
    }

    /**
     * The empty list feeds collectConstraintWidgets, and every measureWidget call reuses the one
     * Measure. layoutWidget lays out this container.
     */
    constructor(container: ConstraintWidgetContainer) : this(18) {
        this.primary = ArrayList<ConstraintWidget>()
        this.tertiary = BasicMeasure.Measure()
        this.secondary = container
    }

    /**
     * The output goes to primary, the pipeline to secondary and the config to tertiary.
     */
    constructor(pipeline: Pipeline, config: PipelineConfig, output: PipelineOutput) : this(15) {
        this.secondary = pipeline
        this.tertiary = config
        this.primary = output
    }

    @Throws(UcsException::class)
    fun buildAuthJws(): String {
        // TextUtils.isEmpty is true for null or a zero-length string, so all three slots must hold
        // text.
        if (TextUtils.isEmpty(primary as String?)
            || TextUtils.isEmpty(tertiary as String?)
            || TextUtils.isEmpty(secondary as String?)
        ) {
            throw UcsException(2001L, "get  AppAuthtication JWS is empty...")
        }
        // For example, primary "a", tertiary "b" and secondary "c" give "a.b.c". buildSignString
        // repeats the checks on the first two.
        return buildSignString() + "." + (secondary as String)
    }

    @Throws(UcsException::class)
    fun saveResponse(networkResponse: NetworkResponse, requestContext: RequestContext?) {
        val successful = networkResponse.isSuccessful
        val context = tertiary as Context
        // A successful response stores the ETag and Last-Modified values, the query time and the
        // file path, writes the body, and then refreshes the store.
        if (successful) {
            val headers = networkResponse.headers
            UcsLog.logDebug("LocalCDNFile", "Update local meta data : ucscomponent")
            if (headers.containsKey("etag")) {
                UcsLog.logDebug("LocalCDNFile", "Update local meta data -etag: ucscomponent")
                // Only the first value of each header is kept.
                val eTag = headers["etag"]!![0]
                UcsPreferences.of(context).edit().putString("ETag_ucscomponent", eTag).apply()
            }
            if (headers.containsKey("last-modified")) {
                UcsLog.logDebug("LocalCDNFile", "Update local meta data -last-modified: ucscomponent")
                val lastModified = headers["last-modified"]!![0]
                UcsPreferences.of(context).edit().putString("Last-Modified_ucscomponent", lastModified).apply()
            }
            val currentTimeMillis = System.currentTimeMillis()
            UcsPreferences.of(context).edit().putLong("Last-Query-Time_ucscomponent_ucscomponent.jws", currentTimeMillis).apply()
            // The file goes under the device-protected storage context, which Android makes
            // available before the user unlocks.
            val filePath = "${context.createDeviceProtectedStorageContext().filesDir}/ucscomponent.jws"
            UcsPreferences.of(context).edit().putString("ucscomponent.jws", filePath).apply()
            val body = networkResponse.body
            // A write failure is logged and rethrown with code 1011 before
            // KeyComponentStore.refresh runs. By then the header, time and path preferences are
            // already saved.
            try {
                FileOutputStream(File(filePath)).use { fileOutputStream ->
                    fileOutputStream.write(body.toByteArray(StandardCharsets.UTF_8))
                }
            } catch (iOException: IOException) {
                UcsLog.logError(
                    "KeyComponentLocalHandler",
                    StringBuilders.of("Write file data failed : ").append(iOException.message).toString()
                )
                throw UcsException(1011L, StringBuilders.of("Write file data failed : ").append(iOException.message).toString())
            }
            KeyComponentStore.refresh(context)
            return
        }
        // A 304 keeps the current file and only stamps the query time before refreshing. Any other
        // unsuccessful code is logged and changes nothing.
        if (networkResponse.code == 304) {
            UcsLog.logInfo("KeyComponentManger", "file data has not modified!")
            val currentTimeMillis = System.currentTimeMillis()
            UcsPreferences.of(context).edit().putLong("Last-Query-Time_ucscomponent_ucscomponent.jws", currentTimeMillis).apply()
            KeyComponentStore.refresh(context)
            return
        }
        UcsLog.logInfo("KeyComponentManger", "file data update failed And statusCode = {0}", networkResponse.code)
    }

    /**
     * Synchronized on this object, so two downloads on one instance run one at a time.
     */
    @Synchronized
    @Throws(UcsException::class)
    fun downloadFile(withoutHeaders: Boolean, requestContext: RequestContext?) {
        UcsLog.logInfo("KeyComponentManger", "start download C1 file from Service")
        try {
            val emptyHeaders = HashMap<String, String>()
            // When withoutHeaders is true, an empty header map is sent instead of the headers
            // built from the Context.
            val headers = if (!withoutHeaders) RequestContext.headersFor(tertiary as Context) else emptyHeaders
            val domain = (secondary as CdnConfig).domain()
            UcsLog.logInfo("KeyComponentManger", "updateFileFromCDN domain is {0}", domain)
            val request = NetworkRequest(domain, headers)
            // The response goes straight to saveResponse. An IOException from the network call is
            // rethrown through UcsExceptions.create with code 1010.
            saveResponse((primary as NetworkCapability).get(request), requestContext)
            UcsLog.logInfo("KeyComponentManger", "updateFileFromCDN OK")
        } catch (iOException: IOException) {
            val message = StringBuilders.of("Update file data get IOException\uff0cexception: ")
                .append(iOException.message).toString()
            throw UcsExceptions.create("KeyComponentManger", message, arrayOf<Any>(), 1010L, message)
        }
    }

    @Throws(UcsException::class)
    fun buildSignString(): String {
        // Needs primary and tertiary as non-empty strings. For example, "a" and "b" give "a.b".
        if (TextUtils.isEmpty(primary as String?) || TextUtils.isEmpty(tertiary as String?)) {
            throw UcsException(2001L, "Get AppAuthtication signStr error")
        }
        return (primary as String) + "." + (tertiary as String)
    }

    fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val store = primary as ViewModelStore
        val existing = store[key]
        val factory = tertiary as ViewModelProvider.Factory
        // An existing instance of the class is reused, and an OnRequeryFactory is told about it
        // first. An entry of another class is replaced below.
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }
        val extras = MutableCreationExtras(secondary as CreationExtras)
        // The copy carries the key under VIEW_MODEL_KEY, so the factory can read it without the
        // caller's extras being changed.
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // Replacing an entry clears the previous view model.
        store.put(key, viewModel)
        return viewModel
    }

    fun measureWidget(measureStrategy: Int, measurer: BasicMeasure.Measurer, widget: ConstraintWidget): Boolean {
        val measure = tertiary as BasicMeasure.Measure
        // The widget's current behaviours and size are copied into the shared Measure, so it is
        // refilled on every call.
        measure.horizontalBehavior = widget.horizontalDimensionBehaviour
        measure.verticalBehavior = widget.verticalDimensionBehaviour
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val resolvedDefaults = widget.mResolvedMatchConstraintDefault
        // Example: horizontal MATCH_CONSTRAINT with ratio 1.5 and resolved default 4 makes the
        // horizontal behaviour FIXED for the measurer. The vertical behaviour stays as read.
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.measure(widget, measure)
        // The measured size and baseline are written back to the widget. The strategy is then
        // reset to 0, and the return value tells the caller whether the solver must run again.
        widget.width = measure.measuredWidth
        widget.height = measure.measuredHeight
        widget.setHasBaseline(measure.measuredHasBaseline)
        widget.baselineDistance = measure.measuredBaseline
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    override fun getRoot(): View {
        // Kinds 0 to 9 each pick a root type. Every other kind casts primary to ConstraintLayout.
        when (kind) {
            0 -> return primary as ConstraintLayout
            1 -> return primary as ConstraintLayout
            2 -> return primary as ConstraintLayout
            3 -> return primary as JalveDorRowTitle
            4 -> return primary as ShimmerFrameLayout
            5 -> return primary as ConstraintLayout
            6 -> return primary as BindingRootView
            7 -> return primary as ConstraintLayout
            8 -> return primary as ConstraintLayout
            9 -> return primary as CardView
            else -> return primary as ConstraintLayout
        }
    }

    fun layoutWidget(layout: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        // The minimums are zeroed while width and height are set, then restored. This way the
        // setters do not raise the new size to the old minimums.
        layout.minWidth = 0
        layout.minHeight = 0
        layout.width = width
        layout.height = height
        layout.minWidth = minWidth
        layout.minHeight = minHeight
        // The container laid out is secondary, set by the kind 18 constructor, and not the layout
        // argument.
        val container = secondary as ConstraintWidgetContainer
        container.setPass(pass)
        container.layout()
    }

    fun collectConstraintWidgets(layout: ConstraintWidgetContainer) {
        @Suppress("UNCHECKED_CAST")
        val widgets = primary as ArrayList<ConstraintWidget>
        // Clearing first rebuilds the list from scratch, so repeated calls add no duplicates. A
        // child that matches in both directions is added once.
        widgets.clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i]
            if (widget.horizontalDimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
                || widget.verticalDimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT
            ) {
                widgets.add(widget)
            }
        }
        layout.invalidateGraph()
    }
}
