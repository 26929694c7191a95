/*
 * A text view that takes its typeface and analytics tags from attributes of R.styleable.View;
 * every constructor runs init once after super. Click listeners are wrapped in
 * SendEventCustomTextView, and the public getters expose the tags. setFontIcon switches the view
 * to the icon font and shows the icon's string resource as text.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SendEventCustomTextView;

public class CustomTextView extends AppCompatTextView {

    private String eventCategory = "";
    private String eventAction = "";
    private String eventActionError = "";
    private String eventLabel = "";
    /**
     * Integer.MIN_VALUE holds only until init, which always runs and writes 0 when the attribute
     * is absent.
     */
    private long eventValue = Integer.MIN_VALUE;
    private boolean eventInterraction = true;

    public CustomTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.View, 0, 0);
        // The attribute is an ordinal of Enums.FontType. When it is absent it reads as 0, the
        // first constant, and a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        Enums.FontType fontType = Enums.FontType.values()[styledAttributes.getInteger(21, 0)];
        Typeface tf = CustomTypeFace.getTypeFace(context, fontType);
        this.setTypeface(tf);

        init_ga_event_tags(styledAttributes);

        // Recycled only after the tags are read, because a recycled TypedArray must not be read
        // again.
        styledAttributes.recycle();
    }

    /**
     * The indices are positions in R.styleable.View, so they must follow that styleable's
     * attribute order. getString gives null for an absent attribute, which replaces the ""
     * defaults.
     */
    private void init_ga_event_tags(TypedArray gaEvents) {
        eventCategory = gaEvents.getString(15);     // GA_event_category
        eventAction = gaEvents.getString(13);         // GA_event_action
        eventActionError = gaEvents.getString(14);    // GA_eventActionError
        eventLabel = gaEvents.getString(17);       		// GA_event_label
        eventValue = gaEvents.getInteger(18, 0);  	 	// GA_event_value
        eventInterraction = gaEvents.getBoolean(16, true);  	// IS_GA_event_interractive
    }

    /**
     * Every listener set this way is wrapped in SendEventCustomTextView before it reaches the base
     * class.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A null listener is wrapped too, so the base class always holds a non-null listener.
        super.setOnClickListener(new SendEventCustomTextView(l));
    }

    public void setCustomTypeFace(Context context, Enums.FontType fontType) {
        setTypeface(CustomTypeFace.getTypeFace(context, fontType));
    }

    /**
     * Shows the named icon of the icon font as this view's text.
     */
    public void setFontIcon(String iconName) {
        // The font is set first, so a name with no matching resource is also drawn in the icon
        // font.
        setCustomTypeFace(getContext(), Enums.FontType.font_icon);
        // For example, "home" looks up R.string.ic_home in this package. An id of 0 means there is
        // no such string, and then the raw name is shown.
        int id = getResources().getIdentifier("ic_" + iconName, "string", getContext().getPackageName());
        setText(id != 0 ? getContext().getString(id) : iconName);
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

    public String getEventLabel() {
        return eventLabel;
    }

    public long getEventValue() {
        return eventValue;
    }

    public boolean isEventInterraction() {
        return eventInterraction;
    }
}
