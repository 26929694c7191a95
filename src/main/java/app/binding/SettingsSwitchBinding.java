package app.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class SettingsSwitchBinding implements ViewBinding {
    /**
     * The root and the three switches are the only fields.
     */
    public final ConstraintLayout root;

    /**
     * The three switches share a type and are assigned by position, so swapped arguments compile
     * and bind the wrong switch.
     */
    public final SwitchCompat switchOne;

    public final SwitchCompat switchTwo;

    public final SwitchCompat switchThree;

    // The title view is accepted but not kept
    public SettingsSwitchBinding(ConstraintLayout rootView, SwitchCompat switchOne, SwitchCompat switchTwo,
            SwitchCompat switchThree, ObleliaTextView titleView) {
        // titleView is never assigned anywhere.
        this.root = rootView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
