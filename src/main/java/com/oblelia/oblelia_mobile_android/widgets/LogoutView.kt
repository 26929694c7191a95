package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.R

/**
 * What a logged-out user sees in place of the account area: a register and a login button. Register reports
 * [TransportListener.onOpened], login [TransportListener.onClosed].
 */
class LogoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var clickListener: TransportListener? = null

    init {
        inflate(context, R.layout.view_logout, this)
        findViewById<View>(R.id.logout_register_button).setOnClickListener { clickListener?.onOpened() }
        findViewById<View>(R.id.logout_login_button).setOnClickListener { clickListener?.onClosed() }
    }

    fun setClickListener(listener: TransportListener) {
        clickListener = listener
    }
}
