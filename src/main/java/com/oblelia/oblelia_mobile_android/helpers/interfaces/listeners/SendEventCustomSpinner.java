/*
 * Wraps an item-selected listener so that choosing an item in a CustomSpinner reports an analytics
 * event through the hosting BaseActivity before the wrapped listener runs.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomSpinner;

public class SendEventCustomSpinner implements AdapterView.OnItemSelectedListener {

    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public SendEventCustomSpinner(@Nullable AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter view must be a CustomSpinner, and its context must itself be a BaseActivity,
        // because this event goes through the activity rather than the application; the label is
        // read from the parent view.
        CustomSpinner cSpinner = (CustomSpinner) parent;

        /**
         * If there is an event defined in this custom spinner then send this event.
         */
        if (cSpinner.getEventAction() != null && !cSpinner.getEventAction().isEmpty()) {
            ((BaseActivity)cSpinner.getContext()).sendEvent(
                    cSpinner.getEventCategory(),
                    cSpinner.getEventAction(),
                    cSpinner.getEventLabel(parent),
                    cSpinner.getEventValue(),
                    cSpinner.isEventInterraction());
        }

        // The wrapped listener is optional and runs after the event on every selection.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the selection sends no event; it is only forwarded.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onNothingSelected(parent);
        }
    }
}
