/*
 * A checked text view that applies a typeface chosen by attribute, reads analytics event fields,
 * and wraps click listeners in SendEventCustomTextView. It keeps the AttributeSet it was built
 * with. It can also show a double formatted with grouping and exactly two decimals, using the
 * separators of Constants.LOCALE_TR.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SendEventCustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class CustomCheckedTextView extends AppCompatCheckedTextView {

    private String eventCategory = "";
    /**
     * The pattern gives two fixed decimals and an optional integer part. 1234.5 becomes 1,234.50
     * and 0.5 becomes .50, with the grouping and decimal marks taken from the locale's symbols.
     * Rounding uses DecimalFormat's default HALF_EVEN.
     */
    NumberFormat decimalFormat = new DecimalFormat("#,###.00", new DecimalFormatSymbols(Constants.LOCALE_TR));
    private long eventValue = Integer.MIN_VALUE;
    private boolean eventInterraction = true;
    private String eventAction = "";
    private String eventActionError = "";
    private String eventLabel = "";
    /**
     * The raw AttributeSet from inflation, kept for getAttributeSet. It is null when the view is
     * built from code.
     */
    private AttributeSet attrs;

    public CustomCheckedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomCheckedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomCheckedTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        this.attrs = attrs;
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.View, 0, 0);
        // Attribute 21 is used as a FontType ordinal with default 0. An out-of-range value throws
        // before the typeface is set.
        Enums.FontType fontType = Enums.FontType.values()[styledAttributes.getInteger(21, 0)];
        Typeface tf = CustomTypeFace.getTypeFace(context, fontType);
        this.setTypeface(tf);

        init_ga_event_tags(styledAttributes);

        styledAttributes.recycle();
    }

    public AttributeSet getAttributeSet() {
        return attrs;
    }

    private void init_ga_event_tags(TypedArray gaEvents) {
        // Unset string attributes come back as null, and the value at 18 defaults to 0, replacing
        // Integer.MIN_VALUE.
        eventCategory = gaEvents.getString(15);     // GA_event_category
        eventAction = gaEvents.getString(13);         // GA_event_action
        eventActionError = gaEvents.getString(14);    // GA_eventActionError
        eventLabel = gaEvents.getString(17);       		// GA_event_label
        eventValue = gaEvents.getInteger(18, 0);  	 	// GA_event_value
        eventInterraction = gaEvents.getBoolean(16, true);  	// IS_GA_event_interractive
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Every listener set here is wrapped, so clicks go through SendEventCustomTextView first.
        super.setOnClickListener(new SendEventCustomTextView(l));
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

    public void setText(double doubleText) {
        // Formats the value and passes the text to the CharSequence setText overload.
        this.setText(decimalFormat.format(doubleText));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }
}
