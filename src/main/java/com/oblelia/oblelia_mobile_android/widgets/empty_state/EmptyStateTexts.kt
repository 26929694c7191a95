package com.oblelia.oblelia_mobile_android.widgets.empty_state

import android.widget.ImageView
import android.widget.TextView
import com.oblelia.oblelia_mobile_android.R

/*
 * The empty state's texts, icon and button margin as properties, the form in which the screens set
 * them (`emptyState.reason = getString(…)`); each hands on to the state's own setter.
 */
var EmptyState.reason: String
    get() = binding.reason.text.toString()
    set(value) = setReason(value)

var EmptyState.advice: String?
    get() = findViewById<TextView>(R.id.advice).text?.toString()
    set(value) = setAdvice(value)

var EmptyState.actionText: String
    get() = binding.actionButton.text.toString()
    set(value) = setActionText(value)

/** The drawable resource of the icon (null clears it). */
var EmptyState.icon: Int?
    get() = findViewById<ImageView>(R.id.state_icon).getTag(R.id.state_icon) as? Int
    set(value) {
        setIcon(value)
        findViewById<ImageView>(R.id.state_icon).setTag(R.id.state_icon, value)
    }

var EmptyState.actionButtonMargin: Int
    get() = (binding.actionButton.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    set(value) = setActionButtonMargin(value)
