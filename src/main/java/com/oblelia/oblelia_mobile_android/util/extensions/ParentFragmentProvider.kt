package com.oblelia.oblelia_mobile_android.util.extensions

import androidx.fragment.app.Fragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import android.view.View
import app.listeners.ViewClickHandler

/**
 * The lambdas defer the call. requireParentFragment throws if invoked while the fragment has no
 * parent.
 */
fun BaseFragment<*>.parentFragmentProvider(): () -> Fragment = { requireParentFragment() }
fun ViewClickHandler.onClickHandler(): () -> Unit = { handleClick() }

/**
 * A binding's click listener for one of its views (sourceId): the click reaches the binding's
 * handler.
 */
class ParentFragmentProvider(private val handler: ViewClickHandler, val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.handleClick()
    }
}
