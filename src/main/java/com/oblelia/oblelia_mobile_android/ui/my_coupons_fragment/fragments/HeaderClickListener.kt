/*
 * Handles clicks on the coupons header: action 0 asks MainActivity to open the login screen, and
 * any other action restarts the owner's activity through ActivityHelper.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.app.Activity
import android.view.View
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import util.ActivityHelper

class HeaderClickListener(private val owner: CouponsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            // The cast throws if the fragment is detached or hosted outside MainActivity.
            0 -> (this.owner.activity as MainActivity).openLogin()
            else -> { RegisterActivity.DEFAULT_INDEX; ActivityHelper.restart(this.owner.activity as Activity) }
        }
    }

}
