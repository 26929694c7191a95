/*
 * Inflates a coupon login prompt whose action button calls the listener's onOpened. It also builds
 * the description text. When the description contains the hyperlink string, that stretch of text
 * gets a LinkSpan, a red colour and bold style. The view's movement method is set so the span can
 * receive taps.
 */
package com.oblelia.oblelia_mobile_android.widgets.login_required

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.RequiredLoginCouponsBinding
import app.register.LinkSpan
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import logging.DefaultLogger
class RequiredLoginViewCoupons : RelativeLayout, View.OnClickListener {

    val binding: RequiredLoginCouponsBinding
    /**
     * Other code can read this listener, but it can only be replaced through setClickListener.
     */
    var listener: TransportListener? = null
        private set
    private val actionButton: ObleliaTextView

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.login_required_coupons, this)
        binding = RequiredLoginCouponsBinding.bind(view)
        this.setPadding(0, 0, 0, 0)

        actionButton = binding.loginButton
        actionButton.setOnClickListener(this)

        val text = getContext().getString(R.string.login_required_description)
        if (text != null) {
            try {
                val smsHeader = getContext().getString(R.string.login_required_description_hyperlink)
                // The span is applied only when the hyperlink text occurs in the description.
                // Otherwise the plain text is shown.
                if (text.contains(smsHeader)) {
                    val spannableString = SpannableString(text)
                    // Each span uses indexOf, so only the first occurrence of the hyperlink text
                    // is marked. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
                    // the span.
                    spannableString.setSpan(
                        LinkSpan(this, 4),
                        spannableString.indexOf(smsHeader),
                        spannableString.indexOf(smsHeader) + smsHeader.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // The colour comes from the context's resources at build time, so it follows
                    // the theme or configuration that was active when the view was constructed.
                    spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.sw_red)),
                            spannableString.indexOf(smsHeader),
                            spannableString.indexOf(smsHeader) + smsHeader.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.indexOf(smsHeader),
                        spannableString.indexOf(smsHeader) + smsHeader.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    binding.registerButton.setText(spannableString)

                    // Without LinkMovementMethod the TextView would not route taps to the
                    // clickable span, so the link would stay inert.
                    binding.registerButton.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    binding.registerButton.setText(text)
                }
            } catch (ex: Exception) {
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return

        // Only the action button is registered with this listener. The description view gets no
        // click listener here, so its taps reach only the link span.
        if (view.id == actionButton.id) {
            listener?.onOpened()
        } else {
            DefaultLogger.log()
        }
    }

    /**
     * A later call replaces the earlier listener. It does not add a second one.
     */
    fun setClickListener(listener: TransportListener) {
        this.listener = listener
    }
}
