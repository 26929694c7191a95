/*
 * A RelativeLayout that inflates odd_view into itself and keeps the same clicked and canBeClicked
 * flags for callers to manage. updatePlayCountPanel resizes the inner play-count panel as a share
 * of this layout's width.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;

public class CustomOddRelativeLayout extends RelativeLayout {
	private boolean clicked = false;
	private boolean canBeClicked = true;
	private Context mContext;
	private LinearLayout playCountPanel;

	public CustomOddRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot set to true, inflate returns this layout, so the lookup below searches
		// the inflated children.
		View eventView = layoutInflater.inflate(R.layout.odd_view, this, true);

		playCountPanel = (LinearLayout) eventView.findViewById(R.id.playCountPanel);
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

	/**
	 * A null percentage or an unclicked state hides the panel. Otherwise the panel's width is set
	 * to that percent of this layout's current width; for example, a width of 300 px and "40" give
	 * 120 px. The width is 0 before the layout has been measured, and a non-numeric string throws
	 * NumberFormatException. requestLayout makes the new width take effect.
	 */
	public void updatePlayCountPanel(boolean clicked, String percentage) {

		if (percentage == null) {
			playCountPanel.setVisibility(GONE);
		} else {
			double percentageD = Double.parseDouble(percentage);
			if (clicked) {
				playCountPanel.setVisibility(VISIBLE);
				int width = (int) (getWidth() * (percentageD / 100));
				playCountPanel.getLayoutParams().width = width;
				playCountPanel.invalidate();
				playCountPanel.requestLayout();
			} else {
				playCountPanel.setVisibility(GONE);
			}
		}
	}

	public static interface OddClickResultListener {
		void onResult(boolean status);
	}
}
