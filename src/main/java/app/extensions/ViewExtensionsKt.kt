/*
 * Kotlin extensions and static helpers for Android views. They cover spans on a SpannableString,
 * helper and error states of a TextInputLayout, visibility and enabled state, window-inset
 * listeners, debounced clicks, snackbars, tab tooltips and tab text, plus reflective creation of a
 * Glide module and helpers for failed results. Many helpers come in pairs: an extension, and a
 * top-level function whose @JvmName gives Java callers a distinct static name; the top-level form
 * only forwards to the extension. Each input-layout helper first sets the helper and error flags
 * and then replaces the edit text background, so the most recent call decides both the message and
 * the look.
 */
@file:JvmName("ViewExtensionsKt")

package app.extensions

import androidx.core.view.ViewCompat

import clicks.DebouncedClickListener
import app.fonts.ConversionUtils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.extensions.ActionClickableSpan
import com.oblelia.oblelia_mobile_android.util.extensions.BottomSheetStateCallback
import com.oblelia.oblelia_mobile_android.util.extensions.InsetsMarginListener
import com.oblelia.oblelia_mobile_android.util.extensions.InsetsPaddingListener

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import app.fonts.FontFamily.FontStyle

import androidx.core.content.ContextCompat

/**
 * Declared to return Nothing because it always throws, so a call can stand wherever a value is
 * required, such as a catch branch. The failing class is named in the message and the reflective
 * exception is kept as the cause.
 */
fun Class<*>.throwGlideInstantiationError(cause: ReflectiveOperationException): Nothing =
    throw RuntimeException(
        "Unable to instantiate GlideModule implementation for $this",
        cause
    )

/**
 * Hands the receiver, which may be any value or null, to ResultFailures.throwOnFailure.
 */
fun Any?.throwIfFailure() {
    ResultFailures.throwOnFailure(this)
}

/**
 * True for an answer that succeeded. A failed answer (or none) shows its message in a toast and gives false, so the
 * caller can undo what it showed ahead of the answer.
 */
fun Any?.throwIfFailure(context: android.content.Context): Boolean {
    // A safe cast, so any receiver that is not a BaseResponse, including null, becomes null here
    // and reaches the toast below.
    val response = this as? com.oblelia.data.model.BaseResponse<*>
    if (response?.isSuccess() == true) return true
    // The toast shows the response's own message when it has one; otherwise, including when there
    // is no response, it shows the error_title string.
    android.widget.Toast.makeText(context, response?.message ?: context.getString(com.oblelia.oblelia_mobile_android.R.string.error_title), android.widget.Toast.LENGTH_SHORT).show()
    return false
}

internal fun awaitValue(scope: ProducerScope<Any?>, value: Any?) {
    // trySendBlocking blocks the calling thread until the channel takes the value or is closed,
    // and the ChannelResult it returns is dropped here.
    scope.trySendBlocking(value)
}

fun SpannableString.setClickableSpan(
    clickablePart: String,
    isUnderLine: Boolean,
    typeface: Typeface?,
    onClickListener: () -> Unit
) {
    val clickableSpan = ActionClickableSpan(onClickListener, isUnderLine, typeface)
    // Only the first occurrence is spanned: in "Terms and Terms" with clickablePart "Terms", the
    // span covers 0 to 5. EXCLUSIVE_EXCLUSIVE means text typed at either edge of the span does not
    // extend it.
    if (this.contains(clickablePart)) {
        val startIndexOfLink: Int = this.indexOf(clickablePart)
        this.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
fun SpannableString.setColorSpan(clickablePart: String?, color: Int) {
    // A null part, or a part that does not occur in the string, leaves the string unchanged.
    if (clickablePart?.let { this.contains(it) } == true) {
        val startIndexOfLink: Int = this.indexOf(clickablePart)
        this.setSpan(
            ForegroundColorSpan(color),
            startIndexOfLink,
            startIndexOfLink + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun SpannableString.setFontSpan(context: Context, clickablePart: String?, font: FontStyle) {
    if (clickablePart?.let { this.contains(it) } == true) {
        val startIndexOfLink: Int = this.indexOf(clickablePart)
        this.setSpan(
            CustomTypeFaceSpan(ConversionUtils.getTypeface(context, font)!!, this.toString()),
            startIndexOfLink,
            startIndexOfLink + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun SpannableString.setUnderlineSpan(clickablePart: String) {
    val underlineSpan = UnderlineSpan()
    // There is no contains check here, so clickablePart must occur in the string: indexOf gives -1
    // otherwise, and setSpan rejects a negative start.
    val startIndexOfLink: Int = this.indexOf(clickablePart)

    this.setSpan(
        underlineSpan,
        startIndexOfLink,
        startIndexOfLink + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.addStateChangedCallback(onState: () -> Unit) {
    // Adds to the behavior's callbacks instead of replacing them, so each call registers another
    // BottomSheetStateCallback.
    this.addBottomSheetCallback(BottomSheetStateCallback(onState))
}

fun TextView.setTextColorRes(context: Context, @ColorRes colorId: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

fun wrapFailure(exception: Throwable): Any = ResultFailures.failure(exception)

fun View.disableWithAlpha() {
    this.isEnabled = false
    // 0.3 is the same dimmed alpha that postDelayedFade uses for a disabled view.
    this.alpha = 0.3F
}

/** The tab listeners' call form of [removeTabTooltips]. */
@JvmName("removeTooltipsOf")
fun removeTabTooltips(layout: TabLayout) = layout.removeTabTooltips()

fun TabLayout.removeTabTooltips() {
    // This only affects tabs that exist when it runs, so tabs added later keep their tooltips
    // until it is called again. A null tooltip text clears the tooltip.
    for (i in 0 until tabCount) {
        val tab: TabLayout.Tab? = getTabAt(i)
        val tabView: View? = tab?.view
        if (tabView != null) {
            TooltipCompat.setTooltipText(tabView, null)
        }
    }
}

fun View.applyMargins(vararg anchors: InsetEdge) {
    // Each flag is true when that edge appears among the varargs; listing an edge twice changes
    // nothing.
    val anchorsTop = InsetEdge.TOP in anchors
    val anchorsLeft = InsetEdge.LEFT in anchors
    val anchorsRight = InsetEdge.RIGHT in anchors
    val anchorsBottom = InsetEdge.BOTTOM in anchors
    // The current margins are recorded once, in left, top, right, bottom order, and handed to the
    // listener with the flags. A view without MarginLayoutParams is recorded as all zeros.
    val initialState = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
        intArrayOf(layoutParams.leftMargin, layoutParams.topMargin,
            layoutParams.rightMargin, layoutParams.bottomMargin)
    } ?: intArrayOf(0, 0, 0, 0)
    // last argument 1: insets are applied as margins
    ViewCompat.setOnApplyWindowInsetsListener(this, InsetsMarginListener(anchorsTop, anchorsLeft, anchorsRight, anchorsBottom, initialState))
}


fun View.applyPadding(vararg anchors: InsetEdge) {
    val anchorsTop = InsetEdge.TOP in anchors
    val anchorsLeft = InsetEdge.LEFT in anchors
    val anchorsRight = InsetEdge.RIGHT in anchors
    val anchorsBottom = InsetEdge.BOTTOM in anchors
    // The padding is captured once, at call time, in the same left, top, right, bottom order.
    val initialState = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    // last argument 0: insets are applied as padding
    ViewCompat.setOnApplyWindowInsetsListener(this, InsetsPaddingListener(anchorsLeft, anchorsTop, anchorsRight, anchorsBottom, initialState))
}

internal fun postDelayedFade(v: View, alpha: Boolean) {
    // The change runs about 100 ms later on the view's message queue. With true the view gets full
    // opacity and is enabled; with false it is dimmed to 0.3 and disabled.
    v.postDelayed({
        if (alpha) {
            v.setAlpha(1F)
        } else {
            v.setAlpha(0.3F)
        }
        v.setEnabled(alpha)
    }, 100L)
}

/* Material Input Edittext */
fun TextInputLayout.showInputError(text: String?) {
    this.isHelperTextEnabled = false
    // A null text turns the error off and sets its text to the empty string. A non-null text shows
    // it as the error and turns the helper text off.
    this.isErrorEnabled = text != null
    this.error = text ?: ""
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows or hides [view] (the Java screens' static form). */
fun setVisible(view: View, visible: Boolean) = view.setVisibleOrHidden(visible)

fun View.setVisibleOrHidden(isVisible: Boolean) {
    when(isVisible) {
        true -> show()
        false -> hide()
    }
}

/**
 * This group is passed as the root so the layout's root params are resolved against it. With the
 * default false the inflated view comes back unattached; with true, inflate adds the view and
 * returns this group instead.
 */
fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean = false): View = LayoutInflater
    .from(context)
    .inflate(
        layoutRes,
        this,
        attachToRoot
    )

fun loadGlideModule(clazz: String): com.bumptech.glide.integration.okhttp3.OkHttpGlideModule {
    // A class name that cannot be found becomes an IllegalArgumentException. Any failure of the
    // no-argument constructor becomes a RuntimeException that names the class.
    val glideModule = try {
        Class.forName(clazz)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }

    val module: Any = try {
        glideModule.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throw glideModule.throwGlideInstantiationError(e)
    } catch (e: IllegalAccessException) {
        throw glideModule.throwGlideInstantiationError(e)
    } catch (e: NoSuchMethodException) {
        throw glideModule.throwGlideInstantiationError(e)
    } catch (e: InvocationTargetException) {
        throw glideModule.throwGlideInstantiationError(e)
    }
    // The type check only runs after construction, so the constructor of a class of the wrong type
    // still runs before the RuntimeException.
    if (module !is com.bumptech.glide.integration.okhttp3.OkHttpGlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

fun TextInputLayout.setInputHelperText(text: String? = null, hasContainer: Boolean = true) {
    // A null text turns off both helper and error. Any other text shows as helper text with the
    // error off. The background depends only on hasContainer.
    if (text == null) {
        isHelperTextEnabled = false
        isErrorEnabled = false
    }

    if (text != null) {
        isHelperTextEnabled = true
        isErrorEnabled = false
        helperText = text
    }
    editText?.let {
        it.background = if (hasContainer) {
            ContextCompat.getDrawable(it.context, R.drawable.bg_input_tag_selector)
        } else {
            ContextCompat.getDrawable(it.context, R.drawable.bg_input_tag_without_container_selector)
        }
    }
}

fun TextInputLayout.showInputErrorWithIcon(text: String?, isOnFocus: Boolean = false) {
    this.isHelperTextEnabled = false
    this.isErrorEnabled = text != null

    // When isOnFocus is true, the error icon is left as it was; when false, it is removed.
    if (!isOnFocus) {
        this.setErrorIconDrawable(null)
    }
    this.error = text ?: ""
    try {
        // Looks up the layout's error text view by id and sets the left padding of its grandparent
        // to zero. If any step fails, for example the view is missing or a parent cannot be cast,
        // the exception is caught and only a line is printed to standard output.
        val errorTextView = findViewById<View>(R.id.textinput_error)
        val parentLayout = (errorTextView.parent as View).parent
        val parentView = parentLayout as View
        parentView.setPadding(0, parentView.paddingTop, parentView.paddingRight, parentView.paddingBottom)
    }
    catch (ex: Exception) {
        print("View not found")
    }

    editText?.let {
        // The error background is set even when text is null and the error has just been turned
        // off.
        it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_input_error)
    }
}

fun TextInputLayout.setHelperTextBackground(text: String?) {
    // Same flag handling as setInputHelperText, but the background is always bg_input_date.
    if (text == null) {
        isHelperTextEnabled = false
        isErrorEnabled = false
    }

    if (text != null) {
        isHelperTextEnabled = true
        isErrorEnabled = false
        helperText = text
    }
    editText?.let {
        it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_input_date)
    }
}

fun TextInputLayout.setHelperTextWithPadding(text: String?) {
    // setPadding takes pixels, so the top padding is 4 px whatever the screen density. Helper text
    // is enabled even when text is null.
    setPadding(paddingLeft, 4, paddingRight, paddingBottom)
    isHelperTextEnabled = true
    isErrorEnabled = false
    helperText = text
}
/* End of Material Input Edittext */

fun setVisibility(isVisible: Boolean, vararg views: View) {
    // false gives GONE rather than INVISIBLE, so the hidden views also give up their layout space.
    views.forEach { view -> view.visibility = if (isVisible) View.VISIBLE else View.GONE }
}

fun RecyclerView.removeAllItemDecorations() {
    // Index 0 is removed until the count reaches zero, because each removal shifts the remaining
    // decorations down.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun ImageView.setTintColor(@ColorRes colorId: Int?) {
    // A null colorId makes the !! throw a NullPointerException. The color comes from the view's
    // own context.
    this.setColorFilter(ContextCompat.getColor(context, colorId!!))
}

/** The same tint, in the call form that names the image view first. */
@JvmName("setTintColorOf")
fun setTintColor(view: ImageView, @ColorRes colorId: Int?) = view.setTintColor(colorId)
/** Sets a click listener that ignores repeated clicks within `clickEventIntervalMillis` milliseconds. */
fun View.setOnDebouncedClickListener(clickEventIntervalMillis: Long = 1500, onDebouncedClick: (View) -> Any?) {
    // A view holds one click listener, so this replaces any listener set before.
    setOnClickListener(
        DebouncedClickListener(clickEventIntervalMillis) { onDebouncedClick(it) }
    )
}

/** Debounced click listener with a 1000 ms interval. */
fun View.setOnSafeClickListener(onDebouncedClick: (View) -> Unit) {
    setOnDebouncedClickListener(1000L, onDebouncedClick)
}

/** The debounced click under the name the filter sheets call. */
fun View.debounceClicks(interval: Long, onDebouncedClick: (View) -> Unit) = setOnDebouncedClickListener(interval, onDebouncedClick)

fun TabLayout.Tab.setTabTextAppearance(textAppearance: Int) {
    val tabTextViews: ArrayList<View> = ArrayList()
    // FIND_VIEWS_WITH_TEXT collects descendants of the tab view whose text contains the tab's
    // text. Only the TextViews among them get the appearance.
    view.findViewsWithText(tabTextViews, text, View.FIND_VIEWS_WITH_TEXT)
    tabTextViews.forEach { view ->
        when (view) {
            is TextView -> view.setTextAppearance(textAppearance)
            else -> Unit
        }
    }
}

fun View.showSnackbar(
    message: String,
    @ColorRes backgroundColorId: Int,
    actionText: String,
    action: (Snackbar, View) -> Unit
) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)

    snackbar.view.apply {
        // Both colors come from the anchor view's context, and the message text is looked up
        // inside the snackbar's own view by its snackbar_text id.
        setBackgroundColor(ContextCompat.getColor(this@showSnackbar.context, backgroundColorId))
        findViewById<TextView>(R.id.snackbar_text).setTextColor(
            ContextCompat.getColor(this@showSnackbar.context, R.color.text_white_black))
    }
    // The action gets the snackbar and the anchor view.
    snackbar.setAction(actionText) { action(snackbar, this) }
    val color = ContextCompat.getColor(snackbar.context, R.color.text_white_black)
    snackbar.setActionTextColor(color)
    snackbar.show()
}

/** The call form with the list first (the lottery coupons page). */
@JvmName("setListRefreshAction")
fun setRefreshAction(list: ViewGroup, swipeRefreshLayout: SwipeRefreshLayout, onRefresh: () -> Unit) =
    list.setRefreshAction(swipeRefreshLayout, onRefresh)

fun ViewGroup.setRefreshAction(swipeRefreshLayout: SwipeRefreshLayout, onRefresh: () -> Any?) {
    // SwipeRefreshLayout keeps a single refresh listener, so each call replaces the previous one.
    swipeRefreshLayout.setOnRefreshListener {
        onRefresh()
    }
}

/** The same helpers in their static form: the view first, then the text (a mask marks the defaults left). */
@JvmName("setInputHelperTextOf")
fun setInputHelperText(layout: TextInputLayout, text: String?, defaults: Int) = layout.setInputHelperText(text)

@JvmName("showInputErrorWithIconOn")
fun showInputErrorWithIcon(layout: TextInputLayout, text: String?, isOnFocus: Boolean) =
    layout.showInputErrorWithIcon(text, isOnFocus)

@JvmName("showInputErrorOn")
fun showInputError(layout: TextInputLayout, text: String?) = layout.showInputError(text)

@JvmName("addStateChangedCallbackTo")
fun addStateChangedCallback(behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>, onState: () -> Any?) =
    behavior.addBottomSheetCallback(BottomSheetStateCallback { onState() })

@JvmName("addStateChangedAction")
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.addStateChangedCallback(onState: Function0<Any?>, vararg unused: Int) =
    addBottomSheetCallback(BottomSheetStateCallback { onState() })
