/*
 * Wraps a focus listener so that a CustomEditText reports its analytics event through the
 * ObleliaApplication whenever it gains focus, then runs the wrapped listener.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.view.View;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;

public class SendEventCustomEditText implements View.OnFocusChangeListener {

    private View.OnFocusChangeListener onFocusChangeListener;

    public SendEventCustomEditText(View.OnFocusChangeListener onClickListener) {
        this.onFocusChangeListener = onClickListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view must be a CustomEditText. Unlike the click wrappers, this listener does not
        // check for an empty action, so every focus gain sends an event.
        CustomEditText cEditText = (CustomEditText) v;

        /**
         * When this custom edit text gains focus, send its event.
         */
        if (hasFocus) {
            ((ObleliaApplication) cEditText.getContext().getApplicationContext()).sendEvent(
                    cEditText.getEventCategory(),
                    cEditText.getEventAction(),
                    cEditText.getEventLabel(),
                    cEditText.getEventValue(),
                    cEditText.isEventInterraction());
        }


        //Standart onFocusChange ini çalıştırıyor.
        if (onFocusChangeListener != null) {
            // Losing focus sends nothing, but it is still forwarded when a listener is wrapped.
            onFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }
}
