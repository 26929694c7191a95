/*
 * Reacts to LiveData updates that carry a wrapped Resource for a ProfileFragment, and kind picks
 * one of two screens: 0 handles the profile, any other value the balance. In both, SUCCESS hides
 * the loading indicator and fills the view, ERROR hides it and hands on the message if there is
 * one, and a null resource or any other status leaves the screen as it is.
 */
package app.coupon3;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.binding.FragmentProfileBinding;

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData;
import com.oblelia.oblelia_mobile_android.util.AppUtils;
import com.oblelia.oblelia_mobile_android.vo.profile.Balance;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import java.util.Locale;

public final class ProfileObserver implements Observer {

    public final ProfileFragment fragment;
    public final int kind;

    public ProfileObserver(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ProfileFragment fragment = this.fragment;
        int kind = this.kind;
        Resource resource = (Resource) o;
        switch (kind) {
            case 0: {
                if (resource == null || resource.getStatus() != Status.SUCCESS) {
                    if (resource != null && resource.getStatus() == Status.ERROR) {
                        fragment.hideLoading();
                        String message = resource.getMessage();
                        if (message != null) {
                            // The error message goes to loadDataInBackground instead of being
                            // shown; a null message skips this, while the loading indicator stays
                            // hidden.
                            fragment.loadDataInBackground(message);
                        }
                    }
                    return;
                }
                fragment.hideLoading();
                ((FragmentProfileBinding) fragment.getBinding()).profileView.setAuthUser(true);
                MutableLiveData live = fragment.getProfileViewModel().getProfileState();
                MyProfileData data = (MyProfileData) resource.getData();
                // postValue hands the change to the main thread; a SUCCESS that has no data posts
                // a null profile state.
                live.postValue(data != null ? data.toProfileState() : null);
                ((FragmentProfileBinding) fragment.getBinding()).profileView.setProfileOnClickListener(fragment);
                ((FragmentProfileBinding) fragment.getBinding()).profileView.container.setVisibility(0);
                return;
            }
            default: {
                if (resource == null || resource.getStatus() != Status.SUCCESS) {
                    if (resource != null && resource.getStatus() == Status.ERROR) {
                        fragment.hideLoading();
                        View view = fragment.getView();
                        // getView is null once the fragment has no view, and in that case the
                        // error is dropped without a snackbar.
                        if (view != null) {
                            String message2 = resource.getMessage();
                            if (message2 != null) {
                                Locale locale2 = AppUtils.locale;
                                AppUtils.showSnackbar(view, message2, 2131100311);
                            }
                        }
                    }
                    return;
                }
                fragment.hideLoading();
                Locale locale = AppUtils.locale;
                Object[] formatArgs = new Object[1];
                Balance data2 = (Balance) resource.getData();
                // A missing balance or a missing total counts as zero, so the text shows
                // formatTwoDecimals(0.0f) rather than failing.
                Float amount = data2 != null ? data2.getTotalMoney() : null;
                float f = 0.0f;
                if (amount != null) {
                    f = amount.floatValue();
                }
                formatArgs[0] = AppUtils.formatTwoDecimals(f);
                FragmentProfileBinding binding = (FragmentProfileBinding) fragment.getBinding();
                // The formatted amount is the only format argument for the string resource; for
                // example, a total of 12.5f is formatted first and then placed into the text.
                String formatted = fragment.getString(2131953107, formatArgs);
                binding.balanceText.setText(formatted);
                return;
            }
        }
    }
}
