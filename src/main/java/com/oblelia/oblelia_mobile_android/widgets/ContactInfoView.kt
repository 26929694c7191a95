package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.contactinfo.ViewType
import app.ui.ContactInfoClickListener
import com.oblelia.oblelia_mobile_android.R

/**
 * One contact detail of the contact info screen: its label, its value and one action. An
 * unverified detail offers verification (an activation dialog); a verified one offers changing it.
 */
class ContactInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The screen the actions open their dialogs and pages from. */
    var host: Fragment? = null

    var viewType: ViewType = ViewType.Phone

    private val label = ObleliaTextView(context)
    private val value = ObleliaTextView(context)
    private val action = ObleliaTextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(label)
        addView(value)
        addView(action)
    }

    fun bind(host: Fragment, type: ViewType, contact: String?, verified: Boolean) {
        this.host = host
        viewType = type
        label.text = context.getString(if (type == ViewType.Phone) R.string.contact_info_phone else R.string.contact_info_email)
        value.text = contact.orEmpty()
        action.text = context.getString(if (verified) R.string.contact_info_change else R.string.contact_info_verify)
        action.setOnClickListener(ContactInfoClickListener(this, if (verified) 1 else 0))
    }

    /** The support screen's rows: the action tap goes to [listener] instead of the verify/change screens. */
    fun setValidateClickListener(listener: ui.ValidateClickListener) {
        action.setOnClickListener { listener.onValidateClick() }
    }
}
