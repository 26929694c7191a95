/*
 * A RelativeLayout that inflates a three-dots layout and drives its image with a looping
 * four-frame animation. init builds the AnimationDrawable and installs it as the image's
 * background, and callers start and stop it explicitly. In the layout editor's preview nothing is
 * inflated, so animation stays null and both control methods do nothing.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;

public class CustomLoadingDots extends RelativeLayout {
	private Context mContext;
	private AnimationDrawable animation;

	public CustomLoadingDots(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mContext = context;

		init();
	}

	public CustomLoadingDots(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public CustomLoadingDots(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		if (!this.isInEditMode()) {

			View view = inflate(getContext(), R.layout.loading_threedots, null);

			ImageView imageAnim = (ImageView) view.findViewById(R.id.dots);

			animation = new AnimationDrawable();

			// There are four frames at 150 ms each, giving one full cycle every 600 ms.
			// setOneShot(false) makes the cycle repeat until it is stopped.
			animation.addFrame(getResources().getDrawable(R.drawable.loading_1), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.loading_2), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.loading_3), 150);
			animation.addFrame(getResources().getDrawable(R.drawable.loading_4), 150);
			animation.setOneShot(false);
			imageAnim.setBackgroundDrawable(animation);

			addView(view);
		}
	}

	/**
	 * The null check covers edit mode, where init never creates the animation.
	 */
	public void startDotsAnimation() {
		if (animation != null) {
			animation.start();
		}
	}

	public void stopDotsAnimation() {
		if (animation != null) {
			animation.stop();
		}
	}
}
