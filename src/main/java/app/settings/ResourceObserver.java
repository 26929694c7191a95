/*
 * Reacts to Resource emissions for a PrivacySettingsFragment, with kind choosing between two
 * behaviours. Kind 0 handles the settings response: on success it hides the loader, copies three
 * privacy flags onto the binding's switches and registers the fragment as click listener of four
 * switches; on error it hides the loader and hands the message to the fragment's
 * loadDataInBackground. Any other kind only reads the status ordinal to show or hide the loader,
 * and one ordinal also forwards the message the same way.
 */
package app.settings;

import androidx.lifecycle.Observer;

import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.vo.profile.PrivacySettingsResponse;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import kotlin.NoWhenBranchMatchedException;

import app.binding.PrivacySettingsBinding;

public final class ResourceObserver implements Observer {
    /**
     * Fixed at construction: 0 selects the settings-load handling, and every other value selects
     * the loader-only handling.
     */
    public final int kind;
    public final PrivacySettingsFragment target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PrivacySettingsFragment privacySettingsFragment = this.target;
                Resource resource = (Resource) obj;
                // A null resource is tolerated here and falls through to the early return below.
                if (resource != null && resource.getStatus() == Status.SUCCESS) {
                    privacySettingsFragment.hideLoading();
                    PrivacySettingsResponse privacySettingsResponse = (PrivacySettingsResponse) resource.getData();
                    // A null payload leaves the switch states untouched, but the four click
                    // listeners below are still attached on every successful emission.
                    if (privacySettingsResponse != null) {
                        boolean profileProtection = privacySettingsResponse.getProfileProtection();
                        ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).profileSwitch.setState(profileProtection);
                        boolean appearOnSearch = privacySettingsResponse.getAppearOnSearch();
                        ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).searchSwitch.setState(appearOnSearch);
                        boolean commentAccepted = privacySettingsResponse.getCommentAccepted();
                        ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).commentSwitch.setState(commentAccepted);
                    }
                    ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).commentSwitch.setActionClickListener(privacySettingsFragment);
                    ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).searchSwitch.setActionClickListener(privacySettingsFragment);
                    ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).vibrationSwitch.setActionClickListener(privacySettingsFragment);
                    ((PrivacySettingsBinding) privacySettingsFragment.getBinding2()).profileSwitch.setActionClickListener(privacySettingsFragment);
                    return;
                } else if (resource == null || resource.getStatus() != Status.ERROR) {
                    // Null resources and statuses other than SUCCESS and ERROR, such as an
                    // in-progress state, end here without touching the UI.
                    return;
                } else {
                    privacySettingsFragment.hideLoading();
                    String message = resource.getMessage();
                    // A missing message becomes the empty string, so loadDataInBackground always
                    // receives a non-null String.
                    if (message == null) {
                        message = "";
                    }
                    privacySettingsFragment.loadDataInBackground(message);
                    return;
                }
            default:
                // Unlike kind 0, this branch needs a non-null resource; a null value fails at the
                // getStatus call.
                Resource resource2 = (Resource) obj;
                PrivacySettingsFragment baseFragment = this.target;
                Status status = resource2.getStatus();
                // Ordinals 0 and 3 only hide the loader, 1 hides it and forwards the message (or
                // "" when null), and 2 shows it.
                int i = status.ordinal();
                if (i == 0) {
                    baseFragment.hideLoading();
                    return;
                } else if (i == 1) {
                    baseFragment.hideLoading();
                    String message2 = resource2.getMessage();
                    baseFragment.loadDataInBackground(message2 != null ? message2 : "");
                    return;
                } else if (i == 2) {
                    baseFragment.showLoading();
                    return;
                } else if (i == 3) {
                    baseFragment.hideLoading();
                    return;
                } else {
                    // Any ordinal beyond 3 ends in NoWhenBranchMatchedException, so adding a
                    // Status constant requires a branch here.
                    throw new NoWhenBranchMatchedException();
                }
        }
    }

    public ResourceObserver(PrivacySettingsFragment privacySettingsFragment, int i) {
        this.kind = i;
        this.target = privacySettingsFragment;
    }
}
