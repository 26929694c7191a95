package com.oblelia.oblelia_mobile_android.base;

import androidx.fragment.app.K;

import app.avatarupload.CropViewFragment;

public abstract class BaseFragment2 extends K {
    /**
     * False only for CropViewFragment and its subclasses.
     */
    public boolean isNotSpecialFragment() {
        return !(this instanceof CropViewFragment);
    }
}
