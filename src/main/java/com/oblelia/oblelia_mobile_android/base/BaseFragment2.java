package com.oblelia.oblelia_mobile_android.base;

import androidx.fragment.app.Fragment;

import app.avatarupload.CropViewFragment;
import bulletin.views.ToolbarView;
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;

public abstract class BaseFragment2 extends Fragment {
    /**
     * False only for CropViewFragment and its subclasses.
     */
    public boolean isNotSpecialFragment() {
        return !(this instanceof CropViewFragment);
    }

    /**
     * The main screen hosting this screen; null when another activity hosts it (Kotlin screens read it
     * as mainActivity and override either form).
     */
    public MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    /** The toolbar this screen puts into the main screen's toolbar slot; null for none. */
    public ToolbarView getFilterState() {
        return null;
    }
}
