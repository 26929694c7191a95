package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import javax.inject.Inject

/**
 * The coupon screens' base (the coupon list and a coupon's details): the injected view-model
 * factory, and the toolbar and empty-list hooks those screens fill.
 */
abstract class BaseCouponFragment<VB : ViewBinding> : BaseFragment<VB>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** True for a screen that keeps the tab bar's normal behaviour. */
    open fun isNotSpecialFragment(): Boolean = false

    /** The toolbar the screen shows in the main screen's app bar, if any. */
    open fun getToolbarHost(): ToolbarHost? = null

    /** Called when the screen's list turns out empty. */
    open fun onEmpty() {}
}
