/*
 * Click handler for a toggle: builds a ToggleRequest from the view's type and name tags and its
 * checked state, sends it to the configured URL through the activity's ApiService, and reverts the
 * toggle when the call fails or returns an error body.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.settings.models.requests.ToggleRequest;

public class ChangeToggleButtonState implements View.OnClickListener {

    private final String url;
    private final BaseActivity context;
    private final ApiService apiService;
    private CompoundButton toggle;

    public ChangeToggleButtonState(BaseActivity context, String url) {
        this.url = url;
        this.context = context;
        this.apiService = context.getApiService();
    }

    @Override
    public void onClick(View view) {
        // Kept in a field; each request's callback flips back the toggle captured for that click.
        toggle = (CompoundButton) view;
        final CompoundButton clicked = toggle;

        ToggleRequest toggleRequest = new ToggleRequest();
        // The view must be a CompoundButton tagged with strings under typeTag and nameTag;
        // CompoundButton flips its state before calling the listener, so isChecked already holds
        // the new value.
        toggleRequest.setType((String)toggle.getTag(R.id.typeTag));
        toggleRequest.setName((String)toggle.getTag(R.id.nameTag));
        toggleRequest.setState(toggle.isChecked());

        apiService.doRequest(apiService.getApiServiceInterfaces().changeToggleState(url, toggleRequest.getFieldMap()), new ResponseListener<DefaultResponse>() {
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
            }

            @Override
            public void onRetrofitFailed(Throwable t) {
                // Inverting restores the pre-click state, for example a switch turned on is set
                // off again; a successful response leaves the toggle as clicked.
                clicked.setChecked(!clicked.isChecked());
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response) {
                clicked.setChecked(!clicked.isChecked());
            }
        });
    }

}
