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

    /** The OK button under the switches, looked up under the root. */
    public final View okTextView;

    // The title view is accepted but not kept
    public SettingsSwitchBinding(ConstraintLayout rootView, SwitchCompat switchOne, SwitchCompat switchTwo,
            SwitchCompat switchThree, ObleliaTextView titleView) {
        // titleView is never assigned anywhere.
        this.root = rootView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.okTextView = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.ok_text_view);
    }

    /** Finds the views of layout settings_switch under the given root. */
    public static SettingsSwitchBinding bind(View root) {
        return new SettingsSwitchBinding((ConstraintLayout) root,
                (SwitchCompat) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.switch_one),
                (SwitchCompat) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.switch_two),
                (SwitchCompat) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.switch_three),
                (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.title_view));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The switches under the names of the slip settings they stand for (JalvedorSettings' order). */
    public final SwitchCompat getReuseOddsSwitch() {
        return switchThree;
    }

    public final SwitchCompat getAutoSellSwitch() {
        return switchTwo;
    }

    public final SwitchCompat getSuspendSwitch() {
        return switchOne;
    }
}
