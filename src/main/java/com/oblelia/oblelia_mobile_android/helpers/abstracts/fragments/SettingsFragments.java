package com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;

/**
 * Base of the account settings screens. Their forms keep what the user typed, so coming back
 * online reloads nothing.
 */
public abstract class SettingsFragments<T extends AbstractResponse> extends BaseFragment<T> {
    @Override
    protected void onBackOnline() {
    }
}
