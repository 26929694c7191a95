/*
 * A search bar for a live event list: it inflates its own layout, wires three filter tags and a
 * text field, and passes their changes to one BulletinFilterCallback set by setOnStateListener.
 * Tag toggles come in through onTagStateChanged and go out by tag name. Typed text goes through
 * SearchTextDebouncer and reaches the callback only once edits pause. The focus callback and
 * clearSearchText keep the focused flag in line with the field. Every forward is a null-safe call,
 * so events raised before a listener is set are dropped.
 */
package com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar

import androidx.core.content.ContextCompat
import strings.StringUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bulletin.BulletinTag
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.R
import app.binding.SearchBarLiveBinding
import app.image.AppUtils
import searchbar.BulletinButtonListener
import w9.BulletinFilterCallback
import w9.EventDetailsCompanion
import app.forgotpassword.EditorActionHandler

class LiveEventListSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnFocusChangeListener, BulletinButtonListener {

    var focused = false
    private var expanded = false
    private var stateListener: BulletinFilterCallback? = null
    val binding: SearchBarLiveBinding

    init {
        val items = ArrayList<Any>()
        val root = LayoutInflater.from(context).inflate(R.layout.search_bar_live, this)
        binding = SearchBarLiveBinding.bind(root)

        // The horizontal dimension is used for all four sides, so the top and bottom insets equal
        // the side insets.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.search_bar_padding_horizontal)
        )

        this.setBackgroundColor(ContextCompat.getColor(context, R.color.live_search_bar_background))
        // The bar is the field's own focus listener, so losing focus always runs onFocusChange
        // below, which hides the keyboard.
        binding.searchEditText.onFocusChangeListener = this
        items.add(Any())
        binding.liveStreamTag.setListener(this)
        binding.sportTag.setListener(this)
        binding.internationalTag.setListener(this)
        binding.textViewSearchCancel.setOnTouchListener(EventDetailsCompanion(this, 1))

        // Debounced text changes of the search field
        binding.searchEditText.addTextChangedListener(SearchTextDebouncer { stateListener?.onSearchQueryChanged(it) })

        binding.searchEditText.setOnEditorActionListener(EditorActionHandler(this, 5))

        // These calls come after every listener is attached, but stateListener is still null here,
        // so nothing can reach a callback during construction.
        binding.liveStreamTag.activate()
        binding.internationalTag.activate()
        binding.searchEditText.setOnTouchListener(EventDetailsCompanion(this, 0))
    }

    /**
     * Tags are matched by name, and each forward passes a null anchor; a tag outside these three
     * produces no callback at all.
     */
    override fun onTagStateChanged(tag: BulletinTag, state: ButtonState) {
        when (tag) {
            BulletinTag.Favourite -> {
                stateListener?.onFavouriteStateChanged(state, null)
            }

            BulletinTag.LiveStream -> {
                stateListener?.onLiveStreamStateChanged(state, null)
            }

            BulletinTag.SingleEvent -> {
                stateListener?.onSingleEventStateChanged(state, null)
            }

            else -> {}
        }
    }

    /**
     * An Active sport tag is never changed here. Otherwise true makes it Unavailable, and false
     * activates it only from Passive or Unavailable, so a third state is left alone.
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
     * Clearing focus and hiding the keyboard before emptying the text means the field is closed
     * even when it already holds no text; setText("") also reaches the debouncer, which sends ""
     * later.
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
     * The listener gets onSearchReset at once, and the empty query from clearSearchText about 400
     * ms later, so a listener that reacts to both sees the reset first.
     */
    fun resetSearch() {
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_search_fill
            ), null, null, null
        )
        clearSearchText()
        stateListener?.onSearchReset()

        val text = binding.searchEditText.text
        if (text == null || !StringUtils.isBlank(text.toString())) {
            clearSearchText()
            binding.searchEditText.clearFocus()
            binding.searchEditText.post(com.dortatix.android.optistream.DeferredActionRunnable(this, 27))
        }
        // After the reset the filter row is visible and the cancel label is hidden, whatever state
        // they were in before.
        binding.filtersLayout.visibility = View.VISIBLE
        binding.textViewSearchCancel.visibility = View.GONE
    }

    /**
     * On focus loss the field's focus is cleared again and the keyboard is hidden, even when
     * focused was already false.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focused = true
        } else {
            binding.searchEditText.clearFocus()
            AppUtils.hideKeyboard(binding.searchEditText)
            if (focused) {
                focused = false
            }
        }
    }

    fun setOnStateListener(listener: BulletinFilterCallback) {
        stateListener = listener
    }

    /** The bar's views under the list page's name. */
    val searchBinding: SearchBarLiveBinding get() = binding

    /** The filters were reset: the search goes back to its first state. */
    fun refreshState() = resetSearch()
}

// The tags under the names the live list resets them by.
val SearchBarLiveBinding.eventTypeFilter get() = sportTag
/**
 * Each read returns the view already held by the binding; the aliases create no views and hold no
 * state.
 */
val SearchBarLiveBinding.dateFilter get() = liveStreamTag
val SearchBarLiveBinding.marketFilter get() = internationalTag
