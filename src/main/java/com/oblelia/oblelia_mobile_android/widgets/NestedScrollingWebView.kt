package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that takes part in nested scrolling, so a collapsing parent moves with its page. */
open class NestedScrollingWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
