/*
 * Extends the AppCompat spinner with a set of event tags (category, actions, label, value and an
 * interaction flag), read once from the view's XML attributes when it is constructed. Each
 * item-selected listener is wrapped in SendEventCustomSpinner before being passed to the base
 * class. getEventLabel returns the name of the currently selected item, not the label read from
 * XML.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.AdapterView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SendEventCustomSpinner;

public class CustomSpinner extends AppCompatSpinner {
    private String eventCategory = "";
    private String eventAction = "";
    private String eventActionError = "";
    private String eventLabel = "";
    /**
     * These initial values are overwritten by init, which every constructor runs.
     * TypedArray.getString returns null for a missing attribute, so the string tags may be null
     * afterwards.
     */
    private long eventValue = Integer.MIN_VALUE;
    private boolean eventInterraction = false;

    public CustomSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
        init(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        init(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        init(context, attrs);
    }

    /**
     * attrs is null for spinners created in code. The array then holds no values, and the
     * fallbacks in init_ga_event_tags apply: 0 for the value and true for the interaction flag.
     * recycle releases the array, so it must come after the reads.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.View, 0, 0);

        init_ga_event_tags(typedArray);

        typedArray.recycle();
    }

    // Indices into the R.styleable.View attribute array
    private void init_ga_event_tags(TypedArray gaEvents) {
        eventCategory = gaEvents.getString(15);
        eventAction = gaEvents.getString(13);
        eventActionError = gaEvents.getString(14);
        eventLabel = gaEvents.getString(17);
        eventValue = gaEvents.getInteger(18, 0);
        eventInterraction = gaEvents.getBoolean(16, true);
    }

    @Override
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        // A null listener is wrapped as well, so the base spinner always receives a wrapper.
        super.setOnItemSelectedListener(new SendEventCustomSpinner(listener));
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventActionError() {
        return eventActionError;
    }

    public String getEventLabel(AdapterView<?> adapterView) {
        // The cast assumes every adapter item is an AbstractModel; any other type throws
        // ClassCastException. With no selection, an empty string is returned.
        AbstractModel model = (AbstractModel) adapterView.getSelectedItem();

        return (model != null) ? model.getName() : "";
    }

    public long getEventValue() {
        return eventValue;
    }

    public boolean isEventInterraction() {
        return eventInterraction;
    }
}
