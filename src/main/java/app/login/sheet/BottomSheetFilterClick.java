/*
 * Handles taps inside LoginBottomSheet, and kind picks the action. Kind 0 only closes the sheet, 1
 * opens the personal-info bottom sheet on the hosting BaseActivity, 2 goes to the home screen, 3
 * opens SysaVia with the sheet's context, and any other kind flips the sheet's checkbox. Kinds 0
 * to 2 close the sheet through dismissWithResult(false), while kind 3 and the checkbox toggle
 * leave it open.
 */
package app.login.sheet;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import util.ActivityHelper;
import app.binding.CheckboxBinding;
import com.oblelia.oblelia_mobile_android.util.MessageUtils;
import com.oblelia.oblelia_mobile_android.base.BaseActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;

public final class BottomSheetFilterClick implements View.OnClickListener {
    public final int kind;
    public final LoginBottomSheet fragment;

    public BottomSheetFilterClick(LoginBottomSheet fragment2, int i2) {
        this.kind = i2;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        LoginBottomSheet this_run = this.fragment;
        switch (this.kind) {
            case 0:
                this_run.dismissWithResult(false);
                return;
            case 1:
                // A detached sheet has a null activity, so nothing happens, not even the dismiss.
                // A host that is not a BaseActivity still closes the sheet without showing
                // anything.
                if (this_run.getActivity() != null) {
                    FragmentActivity activity = this_run.getActivity();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        BaseActivity.Companion.showPersonalInfoBottomSheet(baseActivity, false, false, "", "");
                    }
                    this_run.dismissWithResult(false);
                }
                return;
            case 2:
                FragmentActivity activity2 = this_run.getActivity();
                if (activity2 != null) {
                    int defaultIndex = RegisterActivity.DEFAULT_INDEX;
                    ActivityHelper.navigateToHome(activity2);
                    this_run.dismissWithResult(false);
                }
                return;
            case 3:
                Context context = this_run.getContext();
                if (context != null) {
                    int defaultFlag = SysaViaActivity.DEFAULT_FLAG;
                    MessageUtils.openSysaVia(context, null);
                    return;
                }
                return;
            default:
                // Reads the checkbox state from the binding and writes back its inverse, so any
                // view wired with this kind toggles the box; the binding must be a CheckboxBinding
                // or the cast fails.
                CheckboxBinding binding = (CheckboxBinding) this_run.getBinding();
                binding.checkBox.setChecked(!((CheckboxBinding) this_run.getBinding()).checkBox.isChecked());
                return;
        }
    }
}
