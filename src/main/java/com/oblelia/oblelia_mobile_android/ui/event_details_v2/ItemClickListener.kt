package com.oblelia.oblelia_mobile_android.ui.event_details_v2

/** A list's item tap handed on to [action] (a one-argument callback); [kind] names the list. */
class ItemClickListener(private val action: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (action as (Any?) -> Any?).invoke(value)
    }
}
