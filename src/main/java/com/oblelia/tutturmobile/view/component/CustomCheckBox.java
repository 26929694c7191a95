/*
 * A CheckBox that applies a custom asset font chosen by the customFontAttrs XML attribute, with
 * the same flow as the matching button. The XML constructors map the attribute's integer to a
 * FontType, recycle the array, and then style the text in init. The plain-context constructor
 * leaves fontType null, so no font is applied. Preview rendering in the layout editor skips the
 * asset lookups.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.Enums.FontType;

public class CustomCheckBox extends CheckBox {
	private FontType fontType;

	public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.customFontAttrs, 0, 0);

		// This is an ordinal lookup, so an absent attribute (0) selects the first FontType, and an
		// integer outside the enum's range throws.
		fontType = FontType.values()[a.getInteger(0, 0)];

		a.recycle();

		init();
	}

	public CustomCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.customFontAttrs, 0, 0);

		fontType = FontType.values()[a.getInteger(0, 0)];

		a.recycle();

		init();
	}

	public CustomCheckBox(Context context) {
		super(context);

		init();
	}

	/**
	 * This is a no-op when fontType is null or matches none of the four branches. The bold face is
	 * the only one given Typeface.BOLD.
	 */
	public void init() {
		if (!this.isInEditMode()) {
			if (fontType == FontType.bold) {
				Typeface tf = Typeface.createFromAsset(getContext().getAssets(), Constants.FontPathBold);
				this.setTypeface(tf, Typeface.BOLD);
			} else if (fontType == FontType.light) {
				Typeface tf = Typeface.createFromAsset(getContext().getAssets(), Constants.FontPathLight);
				this.setTypeface(tf, Typeface.NORMAL);
			} else if (fontType == FontType.medium) {
				Typeface tf = Typeface.createFromAsset(getContext().getAssets(), Constants.FontPathMedium);
				this.setTypeface(tf, Typeface.NORMAL);
			} else if (fontType == FontType.regular) {
				Typeface tf = Typeface.createFromAsset(getContext().getAssets(), Constants.FontPathRegular);
				this.setTypeface(tf, Typeface.NORMAL);
			}
		}
	}
}
