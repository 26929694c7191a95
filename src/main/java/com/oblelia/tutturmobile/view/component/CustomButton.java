/*
 * A Button that picks one of four custom font faces from a styled XML attribute and applies it
 * from the app's assets. Both attribute-taking constructors read the face as an enum ordinal, free
 * the TypedArray, and then call init. The context-only constructor never sets fontType, so it
 * stays null and init leaves the platform default typeface in place. In the layout editor's
 * preview, init skips asset loading.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.Enums.FontType;

public class CustomButton extends Button {
	private FontType fontType;

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.customFontAttrs, 0, 0);

		// Index 0 of customFontAttrs is read as an ordinal into FontType. A missing attribute
		// defaults to 0, the first constant, and a value past the last constant throws
		// ArrayIndexOutOfBoundsException.
		fontType = FontType.values()[a.getInteger(0, 0)];

		// The TypedArray is released once fontType has been copied out, before init runs, so
		// nothing reads it after recycling.
		a.recycle();

		init();
	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.customFontAttrs, 0, 0);

		fontType = FontType.values()[a.getInteger(0, 0)];

		a.recycle();

		init();
	}

	public CustomButton(Context context) {
		super(context);

		init();
	}

	/**
	 * Each call loads a fresh Typeface from assets. Only bold also asks for the BOLD style, and
	 * the other three use NORMAL.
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
