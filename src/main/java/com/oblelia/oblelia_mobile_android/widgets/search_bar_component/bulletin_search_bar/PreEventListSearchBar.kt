/*
 * A search bar for a pre-event list that holds nine filter tags, a menu icon, a cancel label and a
 * search field, and sends their changes to one BulletinFilterCallback. Tag toggles are routed by
 * enum ordinal; some toggles briefly stop the tag from taking taps. Text edits pass through
 * SearchTextDebouncer before they reach the listener. eventType, set by setEventType or
 * updateForLongTerm, decides what updateForEventType shows: the search field with a trophy icon,
 * or the menu icon. openSearch, setSearchMode and closeSearch switch between the search field and
 * the filter row, and the focus callback swaps the hint.
 */
package com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar

import androidx.core.content.ContextCompat
import strings.StringUtils
import app.ui.ViewActionRunnable
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bulletin.BulletinTag
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.binding.SearchBarPreBinding
import app.image.AppUtils
import searchbar.BulletinButtonListener
import w9.BulletinFilterCallback
import w9.EventDetailsCompanion
import w9.JalveDorEventListAdapter
import z2.TooltipShape
import app.forgotpassword.EditorActionHandler

class PreEventListSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnFocusChangeListener, BulletinButtonListener {

    var focused = false
    private var expanded = false
    private var stateListener: BulletinFilterCallback? = null
    /**
     * Becomes true only after init has activated every tag, and goes back to false when the
     * ordinal-9 branch fires.
     */
    private var ready = false
    private var eventType = 1
    /**
     * Keeps the last event type that was not the long-term one, so updateForLongTerm(false) can
     * restore it.
     */
    private var lastOtherType = eventType

    /**
     * The JVM getter is renamed because a getter named getBinding would clash with the explicit
     * getBinding() function below.
     */
    @get:JvmName("barBinding")
    val binding: SearchBarPreBinding

    init {
        val items = ArrayList<Any>()
        val root = LayoutInflater.from(context).inflate(R.layout.search_bar_pre, this)
        binding = SearchBarPreBinding.bind(root)

        setPadding(
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal)
        )

        this.setBackgroundColor(ContextCompat.getColor(context, R.color.search_bar_background))
        // The bar itself can take focus, which gives focus somewhere to go when the search field
        // clears its own.
        this.isFocusableInTouchMode = true
        this.isFocusable = true

        binding.searchEditText.onFocusChangeListener = this
        items.add(Any())
        binding.placeholderTag.setListener(this)
        binding.menuTag.setListener(this)
        binding.sportTag.setListener(this)
        binding.liveTag.setListener(this)
        binding.specialTag.setListener(this)
        binding.competitionTag.setListener(this)
        binding.favTag.setListener(this)
        binding.liveStreamTag.setListener(this)
        binding.internationalTag.setListener(this)
        binding.imageViewMenu.setOnClickListener(
            JalveDorEventListAdapter(this, 0)
        )
        binding.textViewSearchCancel.setOnClickListener(
            JalveDorEventListAdapter(this, 1)
        )
        binding.searchEditText.setOnTouchListener(EventDetailsCompanion(this, 2))

        // Debounced text changes of the search field
        binding.searchEditText.addTextChangedListener(SearchTextDebouncer { onSearchTextChanged(it) })

        binding.searchEditText.setOnEditorActionListener(EditorActionHandler(this, 6))

        // Every tag is activated after its listener is set, and stateListener is still null, so
        // construction reaches no callback.
        binding.specialTag.activate()
        binding.favTag.activate()
        binding.liveTag.activate()
        binding.placeholderTag.activate()
        binding.menuTag.activate()
        binding.sportTag.activate()
        binding.competitionTag.activate()
        binding.liveStreamTag.activate()
        binding.internationalTag.activate()
        ready = true
    }

    override fun onTagStateChanged(tag: BulletinTag, state: ButtonState) {
        val anchor = binding.liveTag

        // The branch depends on each constant's position in BulletinTag, not its name, so
        // reordering that enum changes which callback runs. Every branch passes liveTag as the
        // anchor, including the one that reacts to favTag.
        when (tag.ordinal) {
            0 -> {
                stateListener?.onSingleEventStateChanged(state, anchor)
            }

            1 -> {
                stateListener?.onFavouriteStateChanged(state, anchor)
            }

            2 -> {
                // Blocks repeated taps for a short while
                if (anchor.isClickable) {
                    anchor.isClickable = false
                    // Clickability is switched off only if it is currently on, so taps within the
                    // 900 ms window post no second runnable.
                    anchor.postDelayed(ViewActionRunnable(6, anchor), 900L)
                }

                stateListener?.onPrematchStateChanged(state)
            }

            11 -> {
                stateListener?.onPlaceStateChanged(state, anchor)
            }

            6 -> {
                stateListener?.onLiveStreamStateChanged(state, anchor)
            }

            8 -> {
                stateListener?.onEventsStateChanged(state, anchor)
            }

            9 -> {
                // Only this branch clears ready; the callback is called after the flag changes.
                ready = false
                stateListener?.onPlaceholderStateChanged(state, anchor)
            }

            10 -> {
                // Same 900 ms guard as above, but on favTag, while onLiveStateChanged still runs
                // on every call.
                val button = binding.favTag
                if (button.isClickable) {
                    button.isClickable = false
                    button.postDelayed(ViewActionRunnable(6, button), 900L)
                }

                stateListener?.onLiveStateChanged(state)
            }

            7 -> {
                stateListener?.onMenuStateChanged(state, anchor)
            }

            else -> {}
        }
    }

    /**
     * The trophy icon is set only for the long-term type; any other type keeps whatever start
     * drawable the field already had.
     */
    fun updateForEventType() {

        if (eventType == BulletinEventType.long_term.eventTypeId) {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_trophy_fill
                ), null, null, null
            )
        }

        clearSearchText()
        stateListener?.onSearchReset()

        val text = binding.searchEditText.text
        if (text == null || !StringUtils.isBlank(text.toString())) {
            clearSearchText()
            binding.searchEditText.clearFocus()
        }
        // Long-term shows the field and hides the menu icon; any other type does the reverse. For
        // every type the filter row is visible and the cancel label is hidden.
        binding.searchEditText.visibility =
            if (eventType == BulletinEventType.long_term.eventTypeId) View.VISIBLE else View.GONE
        binding.filtersLayout.visibility = View.VISIBLE
        binding.imageViewMenu.visibility =
            if (eventType == BulletinEventType.long_term.eventTypeId) View.GONE else View.VISIBLE
        binding.textViewSearchCancel.visibility = View.GONE
    }

    /**
     * An Active sport tag is never changed. Otherwise true makes it Unavailable, and false
     * activates it only from Passive or Unavailable.
     */
    fun updateButtonState(value: Boolean) {
        if (binding.sportTag.state != ButtonState.Active) {
            if (value) {
                binding.sportTag.state = binding.sportTag.applyState(ButtonState.Unavailable)
            } else {
                when (binding.sportTag.state) {
                    ButtonState.Passive, ButtonState.Unavailable -> {
                        binding.sportTag.activate()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Emptying the text runs the debouncer, so the listener gets onSearchQueryChanged("") about
     * 400 ms later.
     */
    fun clearSearchText() {
        binding.searchEditText.clearFocus()
        AppUtils.hideKeyboard(binding.searchEditText)
        binding.searchEditText.setText("")
        if (focused) {
            focused = false
        }

    }

    /**
     * Every tag but the sport tag is activated; the sport tag is always forced to Unavailable,
     * unlike init, which activates it.
     */
    fun resetButtons() {
        binding.menuTag.activate()
        binding.sportTag.state = binding.sportTag.applyState(ButtonState.Unavailable)
        binding.placeholderTag.activate()
        binding.liveTag.activate()
        binding.favTag.activate()
        binding.competitionTag.activate()
        binding.specialTag.activate()
        binding.liveStreamTag.activate()
        binding.internationalTag.activate()
    }

    /**
     * The hint is cleared while the field has focus, and put back only if focused was true, so one
     * focus loss restores it once.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focused = true
            binding.searchEditText.hint = ""
        } else {
            binding.searchEditText.clearFocus()
            AppUtils.hideKeyboard(binding.searchEditText)
            if (focused) {
                focused = false
                binding.searchEditText.hint = context.getString(R.string.search)
            }
        }
    }

    /**
     * Both modes clear the text and leave the filter row visible with the cancel label hidden.
     * Only false also hides the field and shows the menu icon; true leaves the field's visibility
     * as it was.
     */
    fun setSearchMode(open: Boolean) {
        binding.searchEditText.clearFocus()
        AppUtils.hideKeyboard(binding.searchEditText)
        binding.searchEditText.setText("")
        if (focused) {
            focused = false
        }
        val filtersLayout = binding.filtersLayout
        val searchCancel = binding.textViewSearchCancel
        if (!open) {
            binding.searchEditText.visibility = View.GONE
            binding.imageViewMenu.visibility = View.VISIBLE
            searchCancel.visibility = View.GONE
            filtersLayout.visibility = View.VISIBLE
        }

        if (open) {
            filtersLayout.visibility = View.VISIBLE
            searchCancel.visibility = View.GONE
        }
    }

    /**
     * The search icon is always the start drawable; the chevron is added at the end only when
     * enable is true.
     */
    fun setDrawableEnd(enable: Boolean) {

        val ends = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_sm)
        val start = ContextCompat.getDrawable(context, R.drawable.ic_search_fill)
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            start,
            null,
            if (enable) ends else null, null
        )
    }

    /**
     * Only stores the type; nothing on screen changes until updateForEventType runs.
     */
    fun setEventType(t: Int) {
        eventType = t
    }

    fun setOnStateListener(listener: BulletinFilterCallback) {
        stateListener = listener
    }

    fun setSearchPlaceholder(text: String) {
        binding.searchEditText.hint = text
    }

    fun setTooltipToAuthor(activity: Activity) {
        val tooltipBuilder = ToastBuilder(activity)
        tooltipBuilder.layoutRes = R.layout.item_tool_tip

        // The tooltip is anchored on the international tag with a circle shape.
        tooltipBuilder.buildTooltip().show(binding.internationalTag, TooltipShape.CIRCLE, true)
    }


    // The names the list screens use for the bar.

    fun getBinding(): SearchBarPreBinding = binding

    /** The bar's filter row, as the list's callbacks read it (author container and buttons). */
    val headerBinding: SearchBarPreBinding get() = binding

    /** The search text went quiet: it goes to the listener. */
    fun onSearchTextChanged(text: String) {
        // Called by the debouncer on the main looper with the text as it was when edits stopped.
        stateListener?.onSearchQueryChanged(text)
    }

    /** The long-term type shows the search field; the others the filter tags. */
    fun updateForLongTerm(isLongTerm: Boolean) {
        val longTermId = BulletinEventType.long_term.eventTypeId
        // Example: with eventType X, which is not long-term, a call with true stores X here and
        // switches to long-term; a later call with false sets X back. A call with false while
        // already on a non-long-term type keeps that type.
        if (eventType != longTermId) lastOtherType = eventType
        setEventType(if (isLongTerm) longTermId else lastOtherType)
        updateForEventType()
    }

    fun resetFilters() = resetButtons()

    /** The search mode as a property (the list page sets it): setting it runs setSearchMode. */
    var isSearchMode: Boolean
        get() = binding.searchEditText.visibility == View.VISIBLE
        /**
         * The setter is renamed on the JVM because its default name would clash with the
         * setSearchMode(Boolean) function; the getter reports the field's visibility, not the last
         * value set.
         */
        @JvmName("assignSearchMode") set(value) = setSearchMode(value)

    /** The filter bar's state from the view model: a Boolean shows (true) or hides the filter row. */
    fun setFilterState(state: Any?) {
        // Values that are not Boolean, null included, are ignored and leave the row as it is.
        if (state is Boolean) binding.filtersLayout.visibility = if (state) View.VISIBLE else View.GONE
    }

    /** Opens the search field (the search icon). */
    fun openSearch() {
        binding.searchEditText.visibility = View.VISIBLE
        binding.textViewSearchCancel.visibility = View.VISIBLE
        binding.imageViewMenu.visibility = View.GONE
        binding.filtersLayout.visibility = View.GONE
        // Focus is requested after the field becomes visible; the focus callback then sets focused
        // and clears the hint.
        binding.searchEditText.requestFocus()
    }

    /** Closes the search field (cancel) and tells the listener the search is gone. */
    fun closeSearch() {
        // The listener gets onSearchReset at once, and the empty query from setSearchMode's
        // setText about 400 ms later.
        setSearchMode(false)
        stateListener?.onSearchReset()
    }
}

/** Hands a bar's search text on after it has been still for 400 ms. */
internal class SearchTextDebouncer(val onText: (String) -> Unit) : android.text.TextWatcher {
    /**
     * Bound to the main looper, so onText always runs on the UI thread whichever thread posted it.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    private var pending: Runnable? = null
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: android.text.Editable?) {
        // Each edit cancels the runnable still pending. Example: "a" at 0 ms is due at 400 ms;
        // "ab" at 100 ms cancels it and is due at 500 ms, so only "ab" is sent.
        pending?.let { handler.removeCallbacks(it) }
        // The text is copied now, so the value sent is the one from this edit; a null Editable
        // becomes "".
        val text = s?.toString().orEmpty()
        pending = Runnable { onText(text) }.also { handler.postDelayed(it, 400L) }
    }
}
