/*
 * Attaches a fade-in layout animation right before a group is expanded or collapsed, so the rows
 * laid out by that change fade in together. The adapter type routes the list's child calls to the
 * getReal methods that subclasses implement.
 */
package com.oblelia.tutturmobile.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups open and close with their child rows fading in.
 */
public class AnimatedExpandableListView extends ExpandableListView {
	/**
	 * In milliseconds.
	 */
	private static final long ANIMATION_DURATION = 300;

	public AnimatedExpandableListView(Context context) {
		super(context);
	}

	public AnimatedExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean expandGroupWithAnimation(int groupPosition) {
		// The animation must be set before expandGroup, whose layout pass is what plays it.
		animateRows();
		return expandGroup(groupPosition);
	}

	public boolean collapseGroupWithAnimation(int groupPosition) {
		animateRows();
		return collapseGroup(groupPosition);
	}

	private void animateRows() {
		// Rows only fade from transparent to opaque, so collapsing fades in the rows that remain;
		// nothing fades out.
		Animation fade = new AlphaAnimation(0f, 1f);
		fade.setDuration(ANIMATION_DURATION);
		// A delay of 0 starts every row at once instead of one after another.
		setLayoutAnimation(new LayoutAnimationController(fade, 0f));
		scheduleLayoutAnimation();
	}

	/**
	 * Adapter whose child rows come from getRealChildView and getRealChildrenCount.
	 */
	public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
		public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

		public abstract int getRealChildrenCount(int groupPosition);

		/**
		 * Final, so the list always gets its rows from getRealChildView.
		 */
		@Override
		public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
		}

		@Override
		public final int getChildrenCount(int groupPosition) {
			return getRealChildrenCount(groupPosition);
		}
	}
}
