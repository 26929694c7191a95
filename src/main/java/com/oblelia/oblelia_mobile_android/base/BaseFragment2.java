package com.oblelia.oblelia_mobile_android.base;

import androidx.fragment.app.Fragment;

import app.avatarupload.CropViewFragment;

public abstract class BaseFragment2 extends Fragment {
    /**
     * False only for CropViewFragment and its subclasses.
     */
    public boolean isNotSpecialFragment() {
        return !(this instanceof CropViewFragment);
    }
}
