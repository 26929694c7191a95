/*
 * A LinearLayout that acts as a composite button. It reads the same analytics event fields as
 * CustomButton and routes click listeners through SendEventCustomButton_new. Enabling or disabling
 * it cascades to its direct children. Text and text color are forwarded to the first
 * CustomTextView child.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SendEventCustomButton_new;

public class CustomButton_new extends LinearLayout {

	private String eventCategory = "";
	private String eventAction = "";
	private String eventActionError = "";
	private String eventLabel = "";
	/**
	 * This starts at Integer.MIN_VALUE, but init replaces it with 0 when attribute 18 is unset.
	 */
	private long eventValue = Integer.MIN_VALUE;
	private boolean eventInterraction = true;
	private String text;

	public CustomButton_new(Context context) {
		super(context);
		init(context, null);
	}

	public CustomButton_new(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CustomButton_new(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Unlike CustomButton, no typeface is applied here, because a LinearLayout has no text of its
	 * own.
	 */
	public void init(Context context, @Nullable AttributeSet attrs) {
		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.View, 0, 0);

		init_ga_event_tags(styledAttributes);

		styledAttributes.recycle();
	}

	private void init_ga_event_tags(TypedArray gaEvents) {
		// Each getString yields null when that attribute is not set in XML.
		eventCategory = gaEvents.getString(15);     // GA_event_category
		eventAction = gaEvents.getString(13);         // GA_event_action
		eventActionError = gaEvents.getString(14);    // GA_eventActionError
		eventLabel = gaEvents.getString(17);       		// GA_event_label
		eventValue = gaEvents.getInteger(18, 0);  	 	// GA_event_value
		eventInterraction = gaEvents.getBoolean(16, true);  	// IS_GA_event_interractive
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only direct children are updated; nested grandchildren keep their own enabled state. The
		// children are set before the container.
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			v.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The click listener is wrapped in SendEventCustomButton_new, so the event fields above
		// are available to that wrapper.
		super.setOnClickListener(new SendEventCustomButton_new(l));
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

	/**
	 * here starts the CUSTOM FUNCTION of this COMPOSITE
	 */

	@Nullable
	public CustomTextView getText() {
		// Only the first child is checked. A CustomTextView at any other position makes this
		// return null, while setText and setTextColor search every child.
		if (	this.getChildAt(0) instanceof CustomTextView ) {
			return (CustomTextView)this.getChildAt(0);
		}
		else {
			return null;
		}
	}

	public void setText(String text) {
		for (int i = 0; i < this.getChildCount(); i++) {
			View v = this.getChildAt(i);
			if (v instanceof CustomTextView) {
				// Setting i to the child count ends the loop after this pass, so only the first
				// CustomTextView found receives the text.
				i = this.getChildCount();	// break
				((CustomTextView) v).setText(text);
			}
		}
	}

	/**
	 * Uses the same first-match search as setText. With no CustomTextView child, nothing changes.
	 */
	public void setTextColor(int color) {
		for (int i = 0; i < this.getChildCount(); i++) {
			View v = this.getChildAt(i);
			if (v instanceof CustomTextView) {
				i = this.getChildCount();	// break
				((CustomTextView) v).setTextColor(color);
			}
		}
	}
}
