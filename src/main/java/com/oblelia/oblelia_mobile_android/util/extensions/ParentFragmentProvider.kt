package com.oblelia.oblelia_mobile_android.util.extensions

import androidx.fragment.app.Fragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import android.view.View
import callback.ViewClickHandler

/**
 * The lambdas defer the call. requireParentFragment throws if invoked while the fragment has no
 * parent.
 */
fun BaseFragment<*>.parentFragmentProvider(): () -> Fragment = { requireParentFragment() }
fun ViewClickHandler.onClickHandler(): () -> Unit = { handleClick() }

/**
 * A binding's click listener for one of its views: the click reaches the binding's handler with
 * that view's source id.
 */
class ParentFragmentProvider(private val listener: ViewClickHandler, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(sourceId, view)
    }
}
