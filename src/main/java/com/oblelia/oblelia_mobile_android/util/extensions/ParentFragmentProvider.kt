package com.oblelia.oblelia_mobile_android.util.extensions

import androidx.fragment.app.Fragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import handlers.ViewClickHandler

/**
 * The lambdas defer the call. requireParentFragment throws if invoked while the fragment has no
 * parent.
 */
fun BaseFragment.parentFragmentProvider(): () -> Fragment = { requireParentFragment() }
fun ViewClickHandler.onClickHandler(): () -> Unit = { handleClick() }
