package com.oblelia.oblelia_mobile_android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.CommonHelpers;
import com.oblelia.oblelia_mobile_android.base.BaseActivity;

import app.binding.DualFrameBinding;

import androidx.viewbinding.ViewBinding;

public final class LiveStreamActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // With CommonHelpers.fullscreenView cleared, a later initView adds no view to the second frame.
        CommonHelpers.fullscreenView = null;
        finish();
    }

    @Override
    public final ViewBinding createBinding() {
        // The inflated root must be a FrameLayout. It fills both binding fields.
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        if (inflate != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new DualFrameBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void initView(Bundle bundle) {
        CommonHelpers.liveStreamActivity = this;
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        ((DualFrameBinding) getBinding()).second.removeAllViews();
        // The frame was emptied above, and a view is added only when CommonHelpers.fullscreenView is set.
        View c = CommonHelpers.fullscreenView;
        if (c != null) {
            // Detach the shared view from its previous parent before adding it here
            if (c.getParent() != null) {
                ViewParent parent = c.getParent();
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup viewGroup2 = (ViewGroup) parent;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(c);
                }
            }
            ((DualFrameBinding) getBinding()).second.addView(c);
        }
    }
}
