/*
 * A LinearLayout that only carries two caller-managed flags, clicked (initially false) and
 * canBeClicked (initially true), which this class itself never reads. It can only be built from
 * XML, since the sole constructor takes attributes.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomOddLinearLayout extends LinearLayout {
	private boolean clicked = false;
	private boolean canBeClicked = true;

	public CustomOddLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isClicked() {
		return clicked;
	}

	public void setClicked(boolean clicked) {
		this.clicked = clicked;
	}

	public boolean isCanBeClicked() {
		return canBeClicked;
	}

	public void setCanBeClicked(boolean canBeClicked) {
		this.canBeClicked = canBeClicked;
	}
}
