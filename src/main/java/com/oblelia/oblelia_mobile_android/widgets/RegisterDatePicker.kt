package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.RegisterDatePickerBinding
import app.ui.DatePickerItemClickListener
import app.ui.DatePickerTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

/**
 * The birth-date field of the register form and the password-remind sheet: day, month (picked from a drop-down) and
 * year inputs, with the error line of [editText] under them. [date] is "dd.MM.yyyy", or empty while incomplete.
 */
class RegisterDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: RegisterDatePickerBinding
    private val months = java.text.DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }
    private val errorLayout: TextInputLayout = TextInputLayout(context)

    /** The error line under the fields. */
    val editText: TextInputLayout
        @JvmName("errorLayout") get() = errorLayout

    @JvmField
    var maxYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    init {
        orientation = VERTICAL
        binding = RegisterDatePickerBinding.inflate(LayoutInflater.from(context), this)
        addView(errorLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.monthDropdown.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, months))
        binding.monthDropdown.onItemClickListener = DatePickerItemClickListener(binding, this)
        binding.monthInput.setOnClickListener { binding.monthDropdown.showDropDown() }
        binding.yearInput.addTextChangedListener(DatePickerTextWatcher(this, 0))
        binding.dayInput.addTextChangedListener(DatePickerTextWatcher(this, 1))
    }

    fun getEditText(): TextInputLayout = errorLayout

    /** The month's number (1-12) picked in the drop-down, or 0. */
    private val month: Int
        get() = months.indexOf(binding.monthInput.text.toString()) + 1

    val date: String
        get() {
            val day = binding.dayInput.text.toString().toIntOrNull() ?: return ""
            val year = binding.yearInput.text.toString().toIntOrNull() ?: return ""
            if (month == 0 || binding.yearInput.text.length != 4) return ""
            return String.format("%02d.%02d.%04d", day, month, year)
        }

    /** Called when the day and year fields lost focus after a month was picked. */
    fun onFieldsUnfocused() = refreshState()

    fun refreshState() {
        if (editText.isErrorEnabled) validate()
    }

    fun validate(): Boolean {
        val valid = date.isNotEmpty()
        setValid(valid)
        return valid
    }

    fun setValid(valid: Boolean) {
        if (valid) editText.error = null
        editText.isErrorEnabled = !valid
    }

    fun setMessageText(message: String?) {
        editText.isErrorEnabled = true
        editText.error = message
    }

    fun setYearEditorActionListener(listener: TextView.OnEditorActionListener) =
        binding.yearInput.setOnEditorActionListener(listener)

    fun setDayEditorActionListener(listener: TextView.OnEditorActionListener) =
        binding.dayInput.setOnEditorActionListener(listener)

    fun setMonthOnClickListener(listener: View.OnClickListener) = binding.monthInput.setOnClickListener(listener)

    /** The sheets' listeners told of focus on the year field and on the month field (with the field). */
    fun setYearEditorActionListener(onFocus: app.bulletin.LambdaDispatcher) =
        binding.yearInput.setOnFocusChangeListener { _, hasFocus -> onFocus(hasFocus) }

    fun setMonthOnClickListener(onFocus: (Boolean, Any) -> Unit) =
        binding.monthInput.setOnFocusChangeListener { view, hasFocus -> onFocus(hasFocus, view) }

    companion object {
        @JvmField
        val classFlags: Int = 0

        /** Days of the picked month (of the typed year, for February); 31 while no month is picked. */
        @JvmStatic
        fun maxDayOf(picker: RegisterDatePicker): Int {
            if (picker.month == 0) return 31
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(Calendar.YEAR, picker.binding.yearInput.text.toString().toIntOrNull() ?: 2000)
            calendar.set(Calendar.MONTH, picker.month - 1)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        @JvmStatic
        fun minDayOf(picker: RegisterDatePicker): Int = 1
    }
}
