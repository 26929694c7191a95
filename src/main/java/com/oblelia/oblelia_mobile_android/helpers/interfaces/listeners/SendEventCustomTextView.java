/*
 * Wraps a click listener so that a click on a CustomTextView first reports its analytics event
 * through the ObleliaApplication, then runs the wrapped listener.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.view.View;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;

public class SendEventCustomTextView implements View.OnClickListener {

    private View.OnClickListener onclickListener;

    public SendEventCustomTextView(View.OnClickListener onClickListener) {
        this.onclickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only CustomTextView views may use this listener, since another view type throws
        // ClassCastException here.
        CustomTextView cButton = (CustomTextView) v;

        /**
         * If there is an event defined in this custom text view then send this event.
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
