/*
 * Click handler that runs an optional extra listener first and then asks the given BaseActivity to
 * open the profile for the stored player id.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces;

import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;

public class ProfileClickListener implements View.OnClickListener {
    private final String playerId;
    private BaseActivity activity;
    private View.OnClickListener onClickListener;

    public ProfileClickListener(BaseActivity baseActivity,String playerId) {
        this.playerId=playerId;
        this.activity=baseActivity;
        this.onClickListener =null;
    }
    public ProfileClickListener(BaseActivity baseActivity, String playerId, View.OnClickListener onClickListener) {
        this.playerId=playerId;
        this.activity=baseActivity;
        this.onClickListener =onClickListener;
    }

    @Override
    public void onClick(View v) {
        if(this.onClickListener !=null)
            this.onClickListener.onClick(v);
        // A null player id skips navigation, leaving the listener as a plain pass-through to the
        // extra listener.
        if(this.playerId!=null)
            activity.openProfileFragment(this.playerId);
    }
}
