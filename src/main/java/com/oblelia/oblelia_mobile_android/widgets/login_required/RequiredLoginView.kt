/*
 * Inflates a login prompt with a login and a register button, and forwards their taps to the
 * TransportListener given to setClickListener. Login calls onClosed and register calls onOpened.
 * Until a listener is set, taps are ignored.
 */
package com.oblelia.oblelia_mobile_android.widgets.login_required

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.RequiredLoginBinding
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import logging.DefaultLogger
class RequiredLoginView : RelativeLayout, View.OnClickListener {

    val binding: RequiredLoginBinding
    private var clickListener: TransportListener? = null
    private val loginButton: ObleliaTextView
    private val registerButton: ObleliaTextView

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_required_login, this)
        binding = RequiredLoginBinding.bind(view)
        // setPadding takes pixels, so this inset does not scale with screen density.
        this.setPadding(30, 0, 30, 0)

        loginButton = binding.loginButton
        registerButton = binding.registerButton

        loginButton.setOnClickListener(this)
        registerButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == null) return

        // Buttons are told apart by id, so both need distinct ids in the layout, or the login
        // branch takes every tap.
        if (view.id == loginButton.id) {
            clickListener?.onClosed()
        } else if (view.id == registerButton.id) {
            clickListener?.onOpened()
        } else {
            // A tap from any view other than the two buttons is only logged.
            DefaultLogger.log()
        }
    }

    fun setClickListener(listener: TransportListener) {
        clickListener = listener
    }
}
