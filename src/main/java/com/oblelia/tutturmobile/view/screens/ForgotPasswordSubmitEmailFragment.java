/*
 * Shows the confirmation screen after a successful email reset request, with a back arrow and a
 * close button that opens a new LoginFragment. When isMobilePhone is set before the view is built,
 * the two texts switch to phone wording; otherwise the layout's own text stays.
 * ForgotPasswordFragment opens this screen without calling the setter.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class ForgotPasswordSubmitEmailFragment extends BaseFragment {

    private boolean isMobilePhone = false;

    /**
     * Must be called before fragmentCreated, because initializeScreen reads the flag only once.
     */
    public void setIsMobilePhone(boolean isMobilePhone) {
        this.isMobilePhone = isMobilePhone;
    }

    @Override
    protected int setResourceID() {
        return R.layout.forgot_password_email_sent;
    }


    @Override
    protected void fragmentCreated(Bundle savedInstanceState) {
        initializeScreen();
    }

    @Override
    protected void onFragmentBeingDestroed() {

    }

    @Override
    protected void onResumeFragment() {
        initializeTabBar();
    }


    private void initializeScreen() {
        initializeTabBar();

        // Both text views are looked up only in phone mode; in email mode the layout's own strings
        // are shown.
        if (isMobilePhone) {
            CustomTextView mainText = (CustomTextView) getView().findViewById(R.id.mainText);
            CustomTextView subText = (CustomTextView) getView().findViewById(R.id.subText);

            mainText.setText(getString(R.string.forgot_pass_mobile_phone_info_text1));
            subText.setText(getString(R.string.forgot_pass_mobile_phone_info_text2));
        }


        CustomButton closeButton = (CustomButton) getView().findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close opens a new LoginFragment through startFragment rather than going back
                // through the stack as the back arrow does.
                LoginFragment loginFragment = new LoginFragment();
                getBaseActivity().startFragment(loginFragment, true, true);
            }
        });
    }

    /**
     * Sets the back arrow and clears the right item the same way ForgotPasswordFragment does, but
     * does not call switchToDefaultNavigationBar, so the title is not set here.
     */
    private void initializeTabBar() {

        ((AuthenticationView)getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
        ((AuthenticationView)getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
            @Override
            public void onLeftItemClick() {
                getBaseActivity().onBackPressed();
            }
        });

        ((AuthenticationView)getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
        ((AuthenticationView)getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
    }
}
