/*
 * Lets the user pick a multiplier from eight preset options or type one into an edit field, and
 * keeps the two in step. Typed text passes through afterTextChanged, which limits it to 1..2500,
 * asks MultiplierChangeListener to accept it, and highlights the preset whose text matches,
 * scrolling the strip when that preset is only partly on screen. Tapping a preset or pressing Done
 * writes the value back into the field, so each path ends in the same text watcher. The
 * validChange flag skips exactly one watcher pass after the field rewrites its own text.
 */
package com.oblelia.oblelia_mobile_android.widgets.sport_toto

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.image.hideKeyboard
import app.binding.SolraVexMultiplierSelectionBinding
import app.listeners.MultiplierChangeListener

/**
 * This view gives us the possibility to input the multiplier quantity
 * by inserting numeric digits from the input box and clicking
 * from the pre defined values
 */
class SolraVexMultiplierSelectionView(mContext: Context, attrs: AttributeSet?)
    : LinearLayout(mContext, attrs), View.OnClickListener, TextWatcher, View.OnFocusChangeListener,
    TextView.OnEditorActionListener {

    val binding = SolraVexMultiplierSelectionBinding.inflate(LayoutInflater.from(mContext), this)
    val multiplierEditText: EditText
    val option1: ObleliaTextView
    val option2: ObleliaTextView
    val option3: ObleliaTextView
    val option4: ObleliaTextView
    val option5: ObleliaTextView
    val option6: ObleliaTextView
    val option7: ObleliaTextView
    val option8: ObleliaTextView
    val staticMultipliers: Array<ObleliaTextView>

    var multiplierChangeListener: MultiplierChangeListener? = null
    var selectedView: ObleliaTextView? = null
    /**
     * Set to false before the field writes "2500"; the next watcher pass sees the flag, sets it
     * back to true and returns, so the clamped value is not processed twice.
     */
    var validChange = true

    init {
        orientation = HORIZONTAL

        multiplierEditText = binding.edittext
        option1 = binding.option1Item
        option2 = binding.option2Item
        option3 = binding.option3Item
        option4 = binding.option4Item
        option5 = binding.option5Item
        option6 = binding.option6Item
        option7 = binding.option7Item
        option8 = binding.option8Item

        staticMultipliers = arrayOf(
            option1, option2, option3, option4, option5, option6, option7, option8
        )
        staticMultipliers.forEach { it.setOnClickListener(this) }

        multiplierEditText.run {
            addTextChangedListener(this@SolraVexMultiplierSelectionView)
            onFocusChangeListener = this@SolraVexMultiplierSelectionView
            setOnEditorActionListener(this@SolraVexMultiplierSelectionView)
        }
    }

    /**
     * Highlights the matching preset. If that preset is not fully on screen, the strip scrolls 150
     * dp: right when its value is above 400, left otherwise. For example, a half-hidden "500"
     * scrolls the strip right.
     */
    private fun setSelectedFromEditText(multiplierSection: ObleliaTextView) {
        if (selectedView == multiplierSection) return
        clearSelection()
        setSelected(multiplierSection)

        // öğe tamamen görünür değilse değerine göre sağa ya da sola kaydırma yap
        val isVisible = Rect()
        // The preset counts as fully visible only when its visible rectangle matches its whole
        // width and height. In that case no scroll is needed.
        if (multiplierSection.getGlobalVisibleRect(isVisible)
            && multiplierSection.height == isVisible.height()
            && multiplierSection.width == isVisible.width()
        ) {
            return
        }

        val pixel = AppUtils.dpToPx(150f, multiplierSection.context)
        val multiplier = multiplierSection.text.toString().toIntOrNull() ?: 1

        val scrollValue = if (multiplier > 400) pixel else -pixel
        binding.horizontalScroll.smoothScrollBy(scrollValue, 0)
    }

    /**
     * Compares the typed text with each preset's label. With no match, every highlight is cleared,
     * so a custom value such as "37" shows no preset as selected.
     */
    private fun setSelectedSection(editTable: String) {
        listOf(option1, option2, option3, option4, option5, option6, option7, option8).forEach {
            if (editTable == it.text) {
                setSelectedFromEditText(it)
                return
            }
        }
        clearSelection()
    }

    // seçilen tüm değerleri arka plan ve yazı rengini sıfırlar
    fun clearSelection() {
        staticMultipliers.forEach {
            it.background = ContextCompat.getDrawable(context, R.drawable.shape_belrabex_multiplier_item)
            it.setTextColor(ContextCompat.getColor(context, R.color.belrabex_multiplier_text_color))
        }
        selectedView = null
    }

    /**
     * Calling setText on the field from inside this method runs this method again with the new
     * text. Each branch below either relies on that pass or returns before it.
     */
    override fun afterTextChanged(s: Editable?) {
        // An empty field only clears the highlight; the listener is not told.
        if (s?.length == 0) {
            clearSelection()
            return
        }

        if (validChange && s != null && s.isNotEmpty()) {
            // Text that is not a valid Int, such as a very long run of digits, becomes
            // Int.MAX_VALUE and goes to the clamp branch. For example, "3000" becomes "2500".
            if ((s.toString().toIntOrNull() ?: Int.MAX_VALUE) <= 2500) {
                // A zero such as "0" or "00" is replaced with "1"; the pass triggered by that
                // setText then reports 1 to the listener.
                if (s.toString().toInt() == 0) {
                    multiplierEditText.setText("1")
                    multiplierEditText.setSelection(1)
                    return
                }

                // If the listener rejects the value, the field falls back to "1", and the next
                // pass offers 1 to the listener.
                if (multiplierChangeListener?.setMultiplier(s.toString().toInt()) == true)
                    setSelectedSection(s.toString())
                else {
                    multiplierEditText.setText("1")
                    multiplierEditText.setSelection(1)
                }
            } else {
                validChange = false
                multiplierEditText.setText("2500")
                setSelectedSection("2500")
                multiplierChangeListener?.setMultiplier(2500)
            }
        } else {
            // Reached on the pass triggered by the "2500" rewrite. It resets the flag and returns,
            // and then the clamp branch highlights 2500 and reports it.
            if (validChange.not()) {
                validChange = true
                return
            }
            multiplierChangeListener?.setMultiplier(1)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * clearSelection runs before the text is set, so the tapped preset's highlight comes from the
     * watcher pass that setText starts, through setSelectedSection.
     */
    override fun onClick(view: View?) {
        val selectedView = view as ObleliaTextView
        this.selectedView = selectedView
        val text = selectedView.text.toString().toInt()
        clearSelection()

        // çarpan kabul edilirse değeri giriş alanına yazıyoruz
        if (multiplierChangeListener?.setMultiplier(text) == true) multiplierEditText.setText(text.toString())
    }

    /**
     * On Done, the keyboard hides and focus leaves the field. The text is written back as a
     * number, and any text that does not parse as an Int becomes "1".
     */
    override fun onEditorAction(view: TextView?, p1: Int, p2: KeyEvent?): Boolean {
        if (p1 == EditorInfo.IME_ACTION_DONE) {
            view?.hideKeyboard()
            multiplierEditText.clearFocus()
            val multiplierText = view?.text.toString().toIntOrNull() ?: 1
            setMultiplierValue(multiplierText.toString())
            return true
        }
        return false
    }

    /**
     * Gaining focus resets the field to "1", and through the watcher the listener receives 1.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus.not()) return
        setMultiplierValue("1")
    }

    fun setMultiplierValue(multiplier: String) {
        multiplierEditText.setText(multiplier)
    }

    // seçili değerin backgroundunun ve yazı rengini değiştiriyoruz
    fun setSelected(multiplierSection: ObleliaTextView) {
        multiplierSection.run {
            background = ContextCompat.getDrawable(context, R.drawable.shape_belrabex_multiplier_item_selected)
            setTextColor(ContextCompat.getColor(context, R.color.belrabex_multiplier_text_color_selected))
        }
        selectedView = multiplierSection
    }
}
