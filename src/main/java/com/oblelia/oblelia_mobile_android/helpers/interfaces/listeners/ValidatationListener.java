/*
 * Shows the result of validating one form field on its TextInputLayout. On success the error is
 * cleared and the success icon goes at the right end of the field's edit text. On a thrown failure
 * or a server error the message is shown and the error icon goes there instead. Either way, an
 * optional ServiceListener is then told onFinish or onError.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.content.Context;
import android.support.design.widget.TextInputLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

public class ValidatationListener<T> implements ResponseListener<T> {

    private final TextInputLayout customTextInputLayout;
    private Context context;
    private final CustomEditText customEditText;
    /**
     * Icons are drawable resource ids, where 0 means no drawable; every public constructor passes
     * 0 for errorIcon, so the error paths remove the right-hand icon.
     */
    private int errorIcon = 0;
    private int successIcon = 0;
    private final ServiceListener serviceListener;

    private ValidatationListener(Context context, TextInputLayout customTextInputLayout, int successIcon, int errorIcon, ServiceListener serviceListener) {
        this.customTextInputLayout = customTextInputLayout;
        // This is null if the layout holds no edit text, and icon updates are then skipped; a
        // child that is not a CustomEditText throws ClassCastException.
        this.customEditText = (CustomEditText) customTextInputLayout.getEditText();
        this.context = context;
        this.successIcon = successIcon;
        this.errorIcon = errorIcon;
        this.serviceListener = serviceListener;
    }

    public ValidatationListener(Context context, TextInputLayout customTextInputLayout, ServiceListener serviceListener) {
        this(context, customTextInputLayout, 0, 0, serviceListener);
    }

    public ValidatationListener(Context context, TextInputLayout customTextInputLayout, int successIcon) {
        this(context, customTextInputLayout, successIcon, 0, null);
    }

    public ValidatationListener(Context context, TextInputLayout customTextInputLayout, int successIcon, ServiceListener serviceListener) {
        this(context, customTextInputLayout, successIcon, 0, serviceListener);
    }


    @Override
    public void onRetrofitSubmitted(T response) {

        customTextInputLayout.setErrorEnabled(false);
        // Argument order is left, top, right, bottom, so only the right slot changes; with
        // successIcon 0 it is cleared.
        if (customEditText != null)
            customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, successIcon, 0);


        // The response itself is not passed on; onFinish always gets null.
        if (serviceListener != null)
            serviceListener.onFinish(null);

    }

    @Override
    public void onRetrofitFailed(Throwable t) {
        customTextInputLayout.setError(t.getMessage());
        if (customEditText != null)
            customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIcon, 0);


        if (serviceListener != null)
            serviceListener.onError();
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse error) {
        // Unlike onRetrofitFailed, this shows the server message only when the layout wraps an
        // edit text.
        if (customEditText != null) {
            customEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIcon, 0);
            customTextInputLayout.setError(error.getMessage());
        }

        if (serviceListener != null)
            serviceListener.onError();
    }


    /**
     * Shows the "already in use" message that matches the given field layout.
     */
    private void getErrorMessageFromFieldType(TextInputLayout view, String in_use) {
        String message;
        // The message is picked by the layout's id, so register and change layouts share one
        // message per field, and any other id gets a fixed fallback text. The message is set on
        // this listener's own layout; view only selects the text.
        switch (view.getId()) {
            case R.id.email_layout_register:
            case R.id.email_layout_emailchange:
                message = context.getString(R.string.email_in_use);
                break;
            case R.id.mobile_layout_register:
            case R.id.mobile_layout_mobilechange:
                message = context.getString(R.string.mobile_in_use);

                break;
            case R.id.username_layout_register:
                message = context.getString(R.string.username_in_use);
                break;
            case R.id.ssn_layout_identification:
                message = context.getString(R.string.ssn_in_use);
                break;
            default:
                message = "bilinmeyen hata! (ValidationListener)";
        }
        customTextInputLayout.setError(message);

    }
}
