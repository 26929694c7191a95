package com.oblelia.oblelia_mobile_android.widgets

/** The screen that a [BankFilterView] reports its filter choices to (set with setClickListener). */
interface FilterClickListener
