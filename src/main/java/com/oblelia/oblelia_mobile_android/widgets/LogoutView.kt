package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.LogoutClickListener
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.R

/**
 * What a logged-out user sees in place of the account area: a login and a register button. Their
 * [LogoutClickListener]s report login as [TransportListener.onClosed] and register as [TransportListener.onOpened].
 */
class LogoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var listener: TransportListener? = null

    init {
        inflate(context, R.layout.view_logout, this)
        findViewById<View>(R.id.logout_login_button).setOnClickListener(LogoutClickListener(this, 0))
        findViewById<View>(R.id.logout_register_button).setOnClickListener(LogoutClickListener(this, 1))
    }

    fun setClickListener(listener: TransportListener) {
        this.listener = listener
    }
}
