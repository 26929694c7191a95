/*
 * Shows a header with two texts, both handled by HeaderClickListener: tapping the title opens the
 * login screen and tapping the subtitle restarts the hosting activity. It also observes the main
 * activity's login state for the lifetime of its view, through DispatchingObserver with code 4.
 * inflateBinding builds the view binding by hand.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.TwoTextRelativeBinding
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.forgotpassword.DispatchingObserver
import androidx.viewbinding.ViewBinding
import app.holder2.ViewFinder

class CouponsFragment : BaseFragment<TwoTextRelativeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.titleText.setOnClickListener(HeaderClickListener(this, 0))
        this.binding.subtitleText.setOnClickListener(HeaderClickListener(this, 1))
        (this.activity as MainActivity).loginViewModel.loginState.observe(this.viewLifecycleOwner, DispatchingObserver(4, this, view))
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558601, group, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first required view that is missing; the second lookup is only checked for presence and
        // is not kept in the binding.
        var id = 2131364461
        val titleText = ViewFinder.findView(2131364461, view) as ObleliaTextView?
        if (titleText != null) {
            id = 2131364471
            if ((ViewFinder.findView(2131364471, view) as ObleliaTextView?) != null) {
                id = 2131364513
                val subtitleText = ViewFinder.findView(2131364513, view) as ObleliaTextView?
                if (subtitleText != null) {
                    return TwoTextRelativeBinding(view as RelativeLayout, titleText, subtitleText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
