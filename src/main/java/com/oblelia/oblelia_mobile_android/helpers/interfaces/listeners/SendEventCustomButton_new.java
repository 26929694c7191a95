/*
 * Wraps a click listener so that a click on a CustomButton_new first reports the button's
 * analytics event through the ObleliaApplication, then runs the wrapped listener.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.view.View;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;

public class SendEventCustomButton_new implements View.OnClickListener {

    private View.OnClickListener onclickListener;

    public SendEventCustomButton_new(View.OnClickListener onClickListener) {
        this.onclickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only CustomButton_new views may use this listener, since any other view throws
        // ClassCastException here; the application context must also be an ObleliaApplication.
        CustomButton_new cButton = (CustomButton_new) v;

        /**
         * If there is an event defined in this custom button then send this event.
         */
        if (cButton.getEventAction() != null && !cButton.getEventAction().isEmpty()) {
            ((ObleliaApplication) cButton.getContext().getApplicationContext()).sendEvent(
                    cButton.getEventCategory(),
                    cButton.getEventAction(),
                    cButton.getEventLabel(),
                    cButton.getEventValue(),
                    cButton.isEventInterraction());
        }


        //Standart onClick ini çalıştırıyor.
        if (onclickListener != null) {
            // A null wrapped listener is allowed; the click then only sends the event.
            onclickListener.onClick(v);
        }
    }
}
